/*
 * Adds the system bars' bottom inset to a view's bottom padding, leaving left, top and right as
 * they are.
 */
package app.dilemma;

import android.view.View;

public final class BottomInsetsListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<View, androidx.core.view.WindowInsetsCompat, kotlin.Unit> {
    /**
     * One shared instance; arity 2 matches the view and insets arguments.
     */
    public static final BottomInsetsListener INSTANCE = new BottomInsetsListener(2);

    @Override
    public final kotlin.Unit invoke(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        int bottomInset = windowInsetsCompat.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).bottom;
        // The inset is added to the current padding, not set, so repeated calls accumulate: bottom
        // padding 16 with a 48 inset becomes 64, and a second call gives 112.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + bottomInset);
        return kotlin.Unit.INSTANCE;
    }

    public BottomInsetsListener(int arity) {
        super(arity);
    }
}
