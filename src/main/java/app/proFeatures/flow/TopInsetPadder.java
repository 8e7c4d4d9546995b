package app.proFeatures.flow;

import android.view.View;

import core.UnitValue;
import functions.TwoArgFunction;
import insets.InsetsCompat;
import runtime.ArityLambda;
import runtime.Checks;

public final class TopInsetPadder extends ArityLambda implements TwoArgFunction<View, InsetsCompat, UnitValue> {

    /**
     * A stateless shared instance that takes two arguments.
     */
    public static final TopInsetPadder INSTANCE = new TopInsetPadder(2);

    @Override
    public UnitValue applyInsets(View view, InsetsCompat windowInsetsCompat) {
        Checks.checkNotNull(view, "view");
        Checks.checkNotNull(windowInsetsCompat, "windowInsetsCompat");
        int topInset = windowInsetsCompat.impl.getInsets(7).top;
        // The inset is added to the current padding, so applying it twice stacks up. With padding
        // 16 and an inset of 24, one call gives 40 and a second gives 64.
        int paddingTop = view.getPaddingTop() + topInset;
        view.setPadding(
                view.getPaddingLeft(),
                paddingTop,
                view.getPaddingRight(),
                view.getPaddingBottom());
        return UnitValue.INSTANCE;
    }

    public TopInsetPadder(int arity) {
        super(arity);
    }
}
