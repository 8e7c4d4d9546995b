package com.quararen.main.presentation.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.viewbinding.ViewBindings;

import app.ui.bindings.ImageTextBinding;

import com.quararen.proscons.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Icon and label button whose colors and background follow a checked flag.
 */
public final class NavigationButtonView extends ConstraintLayout {
    public static final int DEFAULT_STYLE;
    public int checkedColor;
    public int uncheckedColor;
    public final ImageTextBinding viewBinding;

    static {
        DEFAULT_STYLE = 0;
    }

    public NavigationButtonView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The same color also serves as the default for both color attributes, so a button without
        // them keeps it.
        checkedColor = -65281;
        uncheckedColor = -65281;
        View view = LayoutInflater.from(context).inflate(2131427475, this, false);
        addView(view);
        int missingId = 2131230839;
        View background = ViewBindings.findChildViewById(view, 2131230839);
        if (background != null) {
            missingId = 2131231021;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131231021);
            if (image != null) {
                missingId = 2131231333;
                TextView label = (TextView) ViewBindings.findChildViewById(view, 2131231333);
                if (label != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    ImageTextBinding binding = new ImageTextBinding(background, image, label);
                    // Attribute indices as read below: 0 is the checked color, 1 the icon, 2 the
                    // text and 3 the unchecked color.
                    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NavigationButtonView);
                    image.setImageDrawable(array.getDrawable(1));
                    String text = array.getString(2);
                    // A missing text attribute gives an empty label rather than null.
                    label.setText(text == null ? "" : text);
                    checkedColor = array.getColor(0, -65281);
                    uncheckedColor = array.getColor(3, -65281);
                    // All values are copied out before recycle, and the array must not be read
                    // after this call.
                    array.recycle();
                    viewBinding = binding;
                    // Must come after viewBinding is assigned, because setChecked reads it. The
                    // button therefore always starts in the unchecked look.
                    setChecked(false);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Label color, icon tint and background are switched together, using only the two
     * stored colors and two drawables.
     */
    public final void setChecked(boolean checked) {
        int drawableRes = checked ? 2131165320 : 2131165321;
        Drawable backgroundDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        int color;
        if (checked) {
            color = checkedColor;
        } else {
            color = uncheckedColor;
        }
        ImageTextBinding binding = viewBinding;
        binding.label.setTextColor(color);
        ImageViewCompat.setImageTintList(binding.image, ColorStateList.valueOf(color));
        binding.background.setBackground(backgroundDrawable);
    }

    public final void setOnClickAction(Function0<Unit> action) {
        // The listener goes on the background view, not on this view or its root, so taps count
        // only within the background's bounds.
        viewBinding.background.setOnClickListener(view -> action.invoke());
    }
}
