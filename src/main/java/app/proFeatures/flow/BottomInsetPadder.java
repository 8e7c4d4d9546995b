package app.proFeatures.flow;

import android.view.View;

import core.UnitValue;
import functions.TwoArgFunction;
import insets.InsetsCompat;
import runtime.ArityLambda;
import runtime.Checks;

public final class BottomInsetPadder extends ArityLambda implements TwoArgFunction<View, InsetsCompat, UnitValue> {

    /**
     * A stateless shared instance that takes two arguments.
     */
    public static final BottomInsetPadder INSTANCE = new BottomInsetPadder(2);

    @Override
    public UnitValue applyInsets(View view, InsetsCompat windowInsetsCompat) {
        Checks.checkNotNull(view, "view");
        Checks.checkNotNull(windowInsetsCompat, "windowInsetsCompat");
        int bottomInset = windowInsetsCompat.impl.getInsets(7).bottom;
        // The inset is added to the current bottom padding, so repeated calls stack up. With
        // padding 8 and an inset of 48, one call gives 56 and a second gives 104.
        int paddingBottom = view.getPaddingBottom() + bottomInset;
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                paddingBottom);
        return UnitValue.INSTANCE;
    }

    public BottomInsetPadder(int arity) {
        super(arity);
    }
}
