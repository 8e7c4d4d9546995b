/*
 * Floating-action-style compound view. The constructor inflates view_fab, verifies that the
 * background and image children exist, and wraps the root in a FabViewBinding. setOnClickAction
 * then attaches a caller's action to that root.
 */
package com.quararen.common.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quararen.proscons.R;

import databinding.FabViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import listeners.ActionClickListener;

public final class FabView extends ConstraintLayout {
    public final FabViewBinding binding;
    public static final int DEFAULT_STYLE = 0;

    public FabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View root = LayoutInflater.from(context).inflate(R.layout.view_fab, this, false);
        addView(root);
        // Holds the id of the first required child that is missing.
        int missingId = R.id.background;
        if ((ImageView) ViewBindings.findChildViewById(root, R.id.background) != null) {
            // Set only after background is found, so the error names image only when background
            // exists.
            missingId = R.id.image;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.image) != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                this.binding = new FabViewBinding(layout);
                return;
            }
        }
        // Reached only when a child is missing; binding stays unassigned because the constructor
        // throws here.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setOnClickAction(Function0<Unit> listener) {
        // Clicks anywhere on the root run the action; calling this again replaces the earlier
        // listener, since a view holds one click listener.
        this.binding.root.setOnClickListener(new ActionClickListener(listener));
    }
}
