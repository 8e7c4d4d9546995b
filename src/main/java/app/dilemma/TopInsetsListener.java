package app.dilemma;

import android.view.View;

/**
 * Adds the top inset to the view's existing top padding and leaves the other sides unchanged.
 */
public final class TopInsetsListener extends kotlinjvm.Lambda implements kotlinfunctions.Function2 {
    public static final TopInsetsListener INSTANCE = new TopInsetsListener(2);

    @Override
    public final Object invoke(Object viewArg, Object insetsArg) {
        View view = (View) viewArg;
        windowinsets.WindowInsetsWrapper windowInsetsCompat = (windowinsets.WindowInsetsWrapper) insetsArg;
        kotlinjvm.Intrinsics.checkNotNullParameter(view, "view");
        kotlinjvm.Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        int topInset = windowInsetsCompat.impl.getInsets(7).top;
        // The inset is added, not assigned. With padding 16 and inset 24 the first call gives 40
        // and a second call gives 64.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + topInset, view.getPaddingRight(), view.getPaddingBottom());
        return kotlinbase.Unit.INSTANCE;
    }

    public TopInsetsListener(int arity) {
        super(arity);
    }
}
