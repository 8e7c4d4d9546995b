/*
 * Adds the system bars' top inset to a view's top padding, leaving left, right and bottom
 * unchanged; the top-edge counterpart of BottomInsetsListener.
 */
package app.dilemma;

import android.view.View;

public final class TopInsetsListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<View, androidx.core.view.WindowInsetsCompat, kotlin.Unit> {
    public static final TopInsetsListener INSTANCE = new TopInsetsListener(2);

    @Override
    public final kotlin.Unit invoke(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        int topInset = windowInsetsCompat.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).top;
        // Adds to the existing padding, so repeated calls accumulate: top padding 8 with a 24
        // inset becomes 32, then 56.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + topInset, view.getPaddingRight(), view.getPaddingBottom());
        return kotlin.Unit.INSTANCE;
    }

    public TopInsetsListener(int arity) {
        super(arity);
    }
}
