/*
 * Wraps a shape drawable and paints it only while the state set holds enabled plus one of focused,
 * pressed or hovered. Every setter and bounds change is forwarded to the wrapped shape, which
 * lives in a DrawableState shared with any drawable handed that same state. onStateChange keeps
 * the enabledAndActive flag in that state current. mutate swaps in a private copy so later changes
 * stay local.
 */
package app.ui.drawables;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import F.b_2;
import x2.g_2;
import x2.k_2;
import x2.o_2;

/**
 * A {@link Drawable} that draws its shape drawable only while the state set is enabled and active.
 */
public final class ShapeAppearanceDrawable extends Drawable implements o_2, b_2 {

    /**
     * Holds the state specific information of this drawable.
     */
    @NonNull
    public DrawableState state;

    public ShapeAppearanceDrawable(@NonNull DrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Only onStateChange sets this flag, so before the first state change it keeps whatever
        // value the state was built or copied with.
        if (state.enabledAndActive) {
            state.shapeDrawable.draw(canvas);
        }
    }

    @Nullable
    @Override
    public ConstantState getConstantState() {
        // Returns the live state. Its newDrawable builds a new drawable around a copied state
        // rather than sharing this one.
        return state;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        // Must stay true, or onStateChange is never called and enabledAndActive never updates.
        return true;
    }

    @NonNull
    @Override
    public Drawable mutate() {
        // Each call replaces state with a fresh copy, so later changes here no longer reach
        // drawables that still hold the old state.
        state = new DrawableState(state);
        return this;
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        state.shapeDrawable.setBounds(bounds);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // The parameter shadows the field, hence this.state below. Example: {enabled, pressed}
        // gives true. Dropping pressed flips the flag to false and forces a true return even when
        // neither drawable reports a change.
        boolean superResult = super.onStateChange(state);
        boolean shapeResult = this.state.shapeDrawable.setState(state);
        boolean shouldInvalidate = superResult || shapeResult;
        boolean newEnabledAndActive = RippleUtils.isEnabledAndActive(state);
        if (this.state.enabledAndActive != newEnabledAndActive) {
            this.state.enabledAndActive = newEnabledAndActive;
            shouldInvalidate = true;
        }
        // True asks for a redraw, and a flip of enabledAndActive alone is enough to return it.
        return shouldInvalidate;
    }

    @Override
    public void setAlpha(int alpha) {
        state.shapeDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        state.shapeDrawable.setColorFilter(colorFilter);
    }

    @Override
    public void setShapeAppearanceModel(@NonNull k_2 model) {
        state.shapeDrawable.setShapeAppearanceModel(model);
    }

    @Override
    public void setTint(int tint) {
        state.shapeDrawable.setTint(tint);
    }

    @Override
    public void setTintList(@Nullable ColorStateList tintList) {
        state.shapeDrawable.setTintList(tintList);
    }

    @Override
    public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
        state.shapeDrawable.setTintMode(tintMode);
    }

    public static final class DrawableState extends ConstantState {

        public g_2 shapeDrawable;

        public boolean enabledAndActive;

        public DrawableState(@NonNull DrawableState orig) {
            // Gets the shape through newDrawable on orig.shapeDrawable.l, so the copy holds a
            // different shape object from the original.
            shapeDrawable = (g_2) orig.shapeDrawable.l.newDrawable();
            enabledAndActive = orig.enabledAndActive;
        }

        @Override
        public int getChangingConfigurations() {
            // Zero means no configuration change marks this state as stale.
            return 0;
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            return new ShapeAppearanceDrawable(new DrawableState(this));
        }

        /**
         * Leaves shapeDrawable null, so it must be assigned before bounds, state changes, draw or
         * any setter reach this state.
         */
        public DrawableState() {
        }
    }
}
