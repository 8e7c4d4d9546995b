package app.ui.drawables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

/**
 * Utils for {@link RippleDrawable} related tasks.
 */
public final class RippleUtils {

    public static final String TAG = RippleUtils.class.getSimpleName();
    /**
     * Enabled plus pressed is used to read the colour a pressed ripple would show.
     */
    public static final int[] STATE_ENABLED_PRESSED = new int[]{
            android.R.attr.state_enabled,
            android.R.attr.state_pressed
    };

    /**
     * Converts the input ColorStateList to a non-null one, inserting a transparent color if null
     * is passed.
     */
    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        if (rippleColor != null) {
            // This only warns, and only on API 22 to 27, when the resting colour is fully
            // transparent but the pressed colour is not. The list is returned unchanged either
            // way.
            if (Build.VERSION.SDK_INT >= 22
                    && Build.VERSION.SDK_INT <= 27
                    && Color.alpha(rippleColor.getDefaultColor()) == 0
                    && Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
            return rippleColor;
        }
        // A null list becomes a transparent list, so this never returns null.
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * Returns true if the stateSet contains "enabled" and one of "focused", "hovered", or "pressed".
     *
     * @param stateSet State set of the current view/drawable
     */
    public static boolean isEnabledAndActive(int[] stateSet) {
        boolean isEnabled = false;
        boolean hasActiveState = false;
        // Order and duplicates don't matter. {state_enabled, state_pressed} gives true, while
        // {state_pressed} alone or an empty set gives false.
        for (int i : stateSet) {
            if (i == android.R.attr.state_enabled) {
                isEnabled = true;
            } else if (i == android.R.attr.state_focused
                    || i == android.R.attr.state_pressed
                    || i == android.R.attr.state_hovered) {
                hasActiveState = true;
            }
        }
        return isEnabled && hasActiveState;
    }

    /**
     * Creates oval ripples masked by an inset white shape.
     */
    public static final class RippleFactory {

        public static Drawable create(final Context context, final int inset) {
            return createRippleDrawable(context, inset);
        }

        private static Drawable createRippleDrawable(Context context, int inset) {
            // RippleDrawable uses only the mask's opaque area, not its colour, so a white oval
            // limits the ripple to an oval.
            final GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.WHITE);
            shape.setShape(GradientDrawable.OVAL);
            // The same inset shrinks the oval on all four sides.
            final InsetDrawable insetDrawable = new InsetDrawable(shape, inset, inset, inset, inset);
            final ColorStateList defaultRippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
            // The ripple color comes from a theme attribute, either a color resource or a plain color.
            final TypedValue value = t2.b_2.a(context, 2130903290);
            ColorStateList themeRippleColor;
            if (value != null) {
                int resourceId = value.resourceId;
                // A resource id of 0 means the attribute holds a raw colour in data rather than a
                // reference.
                if (resourceId != 0) {
                    themeRippleColor = C.a_2.c(context, resourceId);
                } else {
                    themeRippleColor = ColorStateList.valueOf(value.data);
                }
            } else {
                themeRippleColor = null;
            }
            // Falls back to transparent when the attribute is missing or the resource yields no
            // list.
            ColorStateList rippleColor = themeRippleColor != null ? themeRippleColor : defaultRippleColor;
            // With no content layer nothing is drawn at rest, only the masked ripple.
            return new RippleDrawable(rippleColor, null, insetDrawable);
        }
    }
}
