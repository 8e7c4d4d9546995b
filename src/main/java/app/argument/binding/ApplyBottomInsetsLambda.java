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
        // Only the bottom edge of these insets is used; left, top and right padding are kept.
        int inset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.systemGestures()).bottom;
        // The inset replaces the bottom padding, so a repeated pass, as when the keyboard shows
        // again, gives the same padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), inset);
        return Unit.INSTANCE;
    }

    public ApplyBottomInsetsLambda(int arity) {
        super(arity);
    }
}
