/*
 * A stateless two-argument function that lifts a view's content above the system bars by adding
 * the bottom system-bar inset to its bottom padding. Left, top and right padding are kept as they
 * are.
 */
package app.proFeatures.flow;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomInsetPadder extends Lambda<Unit> implements Function2<View, WindowInsetsCompat, Unit> {

    public static final BottomInsetPadder INSTANCE = new BottomInsetPadder(2);

    @Override
    public Unit invoke(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        int bottomInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        // The inset is added to the current padding, so every call grows it. Padding 16 with an
        // inset of 48 becomes 64, and a second call with the same insets gives 112.
        int paddingBottom = view.getPaddingBottom() + bottomInset;
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                paddingBottom);
        return Unit.INSTANCE;
    }

    public BottomInsetPadder(int arity) {
        super(arity);
    }
}
