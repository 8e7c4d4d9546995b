/*
 * Compound view that shows a single text label. The constructor inflates its layout, requires the
 * title child, builds a TextOptionViewBinding and sets the label from the first attribute of the
 * TextOptionView styleable. setOnClickAction attaches a caller's action to the label text view.
 */
package com.quararen.common.presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quararen.proscons.R;

import databinding.TextOptionViewBinding;

import handlers.DialogClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import res.Styleable;

public final class TextOptionView extends ConstraintLayout {
    public final TextOptionViewBinding binding;
    public static final int DEFAULT_STYLE = 0;

    public TextOptionView(Context context, AttributeSet attributeSet) {
        // Passes zero for both the default style attribute and the default style resource, so no
        // default style is applied to this view.
        super(context, attributeSet, 0, 0);
        View root = LayoutInflater.from(context).inflate(2131427477, this, false);
        addView(root);
        TextView text = (TextView) ViewBindings.findChildViewById(root, R.id.title);
        if (text == null) {
            String resourceName = root.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout = (ConstraintLayout) root;
        TextOptionViewBinding viewBinding = new TextOptionViewBinding(text, layout);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.TextOptionView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026styleable.TextOptionView)");
        // Index 0 is the first entry of the styleable array; an absent attribute gives null, which
        // is shown as an empty label.
        String label = typedArray.getString(0);
        if (label == null) {
            label = "";
        }
        text.setText(label);
        typedArray.recycle();
        this.binding = viewBinding;
    }

    public final void setOnClickAction(Function0<Unit> listener) {
        // Only the text view is made clickable through this; calling it again replaces the earlier
        // listener.
        this.binding.text.setOnClickListener(new DialogClickListener(2, listener));
    }
}
