package app.argument.binding;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Lambda;

public final class ApplyBottomInsetsLambda extends Lambda implements Function2 {

    public static final ApplyBottomInsetsLambda INSTANCE = new ApplyBottomInsetsLambda(2);

    @Override
    public final Object invoke(Object viewObject, Object insetsObject) {
        View view = (View) viewObject;
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) insetsObject;
        // Only the bottom edge of the insets for mask 26 is used; left, top and right padding are
        // kept.
        int inset = windowInsetsCompat.getInsets(26).bottom;
        // The inset adds to the existing padding; for example, 8 plus an inset of 48 gives 56.
        int bottom = view.getPaddingBottom() + inset;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        return Unit.INSTANCE;
    }

    public ApplyBottomInsetsLambda(int arity) {
        super(arity);
    }
}
