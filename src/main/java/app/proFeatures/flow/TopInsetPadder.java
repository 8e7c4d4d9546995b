/*
 * A stateless two-argument function that moves a view's content below the system bars by adding
 * the top system-bar inset to its top padding. The other three sides keep their padding.
 */
package app.proFeatures.flow;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopInsetPadder extends Lambda<Unit> implements Function2<View, WindowInsetsCompat, Unit> {

    public static final TopInsetPadder INSTANCE = new TopInsetPadder(2);

    @Override
    public Unit invoke(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        int topInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        // The inset is added to the current top padding, so repeated calls add up. A padding of 8
        // with an inset of 24 gives 32, and a second call gives 56.
        int paddingTop = view.getPaddingTop() + topInset;
        view.setPadding(
                view.getPaddingLeft(),
                paddingTop,
                view.getPaddingRight(),
                view.getPaddingBottom());
        return Unit.INSTANCE;
    }

    public TopInsetPadder(int arity) {
        super(arity);
    }
}
