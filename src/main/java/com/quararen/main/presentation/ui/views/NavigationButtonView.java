/*
 * Inflates an icon-and-label layout, reads its icon, text and two colors from XML attributes, and
 * draws itself in a checked or unchecked look. The constructor checks that the background, image
 * and label exist, fills them from the styled attributes, and then shows the unchecked look.
 * setChecked later swaps the look, and setOnClickAction attaches a tap handler to the background.
 */
package com.quararen.main.presentation.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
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
    /**
     * Both colors are read on each setChecked call, so a change to them shows only at the next
     * call.
     */
    public int checkedColor;
    public int uncheckedColor;
    public final ImageTextBinding viewBinding;

    static {
        DEFAULT_STYLE = 0;
    }

    public NavigationButtonView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Magenta is both the starting value and the default when a color attribute is absent, so
        // an unset color appears as magenta.
        checkedColor = Color.MAGENTA;
        uncheckedColor = Color.MAGENTA;
        View view = LayoutInflater.from(context).inflate(R.layout.view_navigation_button, this, false);
        addView(view);
        int missingId = R.id.background;
        View background = ViewBindings.findChildViewById(view, R.id.background);
        if (background != null) {
            missingId = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                missingId = R.id.textLabel;
                TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.textLabel);
                if (label != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    ImageTextBinding binding = new ImageTextBinding(background, image, label);
                    // The TypedArray is read for all four values and only then recycled, so every
                    // read has to come before the recycle call.
                    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NavigationButtonView);
                    image.setImageDrawable(array.getDrawable(R.styleable.NavigationButtonView_navIcon));
                    String text = array.getString(R.styleable.NavigationButtonView_navText);
                    // A missing navText attribute yields null, which is replaced by the empty
                    // string.
                    label.setText(text == null ? "" : text);
                    checkedColor = array.getColor(R.styleable.NavigationButtonView_navCheckedColor, Color.MAGENTA);
                    uncheckedColor = array.getColor(R.styleable.NavigationButtonView_navUncheckedColor, Color.MAGENTA);
                    array.recycle();
                    viewBinding = binding;
                    // viewBinding must be assigned before this call because setChecked reads it;
                    // every button starts in the unchecked look.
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
        // The background drawable is looked up from resources on every call.
        int drawableRes = checked ? R.drawable.navigation_button_checked : R.drawable.navigation_button_unchecked;
        Drawable backgroundDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        int color;
        if (checked) {
            color = checkedColor;
        } else {
            color = uncheckedColor;
        }
        ImageTextBinding binding = viewBinding;
        // Example: if XML sets navCheckedColor to red, setChecked(true) turns the label text and
        // icon tint red and uses navigation_button_checked, while setChecked(false) applies
        // uncheckedColor and navigation_button_unchecked.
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
