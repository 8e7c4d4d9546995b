package app.argument.binding;

import android.view.View;

import core.Unit;

import functions.Function2;

import insets.WindowInsetsCompat;

import jvm.Lambda;

public final class ApplyTopInsetsLambda extends Lambda implements Function2 {

    public static final ApplyTopInsetsLambda INSTANCE = new ApplyTopInsetsLambda(2);

    @Override
    public final Object invoke(Object viewObject, Object insetsObject) {
        View view = (View) viewObject;
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) insetsObject;
        // 7 = status bars, navigation bars and caption bar
        int inset = windowInsetsCompat.impl.getInsets(7).top;
        // The inset is added to the current padding instead of replacing it. Padding 16 with an
        // inset of 24 gives 40, and a second call with the same insets gives 64.
        int top = view.getPaddingTop() + inset;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return Unit.INSTANCE;
    }

    public ApplyTopInsetsLambda(int arity) {
        super(arity);
    }
}
