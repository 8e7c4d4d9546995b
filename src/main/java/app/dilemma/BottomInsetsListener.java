package app.dilemma;

import android.view.View;

/**
 * Adds the bottom inset to the view's existing bottom padding and leaves the other sides
 * unchanged.
 */
public final class BottomInsetsListener extends kotlinjvm.Lambda implements kotlinfunctions.Function2 {
    public static final BottomInsetsListener INSTANCE = new BottomInsetsListener(2);

    @Override
    public final Object invoke(Object viewArg, Object insetsArg) {
        View view = (View) viewArg;
        windowinsets.WindowInsetsWrapper windowInsetsCompat = (windowinsets.WindowInsetsWrapper) insetsArg;
        kotlinjvm.Intrinsics.checkNotNullParameter(view, "view");
        kotlinjvm.Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        int bottomInset = windowInsetsCompat.impl.getInsets(7).bottom;
        // The inset accumulates. With bottom padding 8 and inset 48, one call gives 56 and a
        // repeat call gives 104.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + bottomInset);
        return kotlinbase.Unit.INSTANCE;
    }

    public BottomInsetsListener(int arity) {
        super(arity);
    }
}
