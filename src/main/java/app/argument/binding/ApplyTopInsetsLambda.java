/*
 * Pads a view's top edge by the system bars' top inset, as one shared, stateless callback that is
 * given a view and its insets.
 */
package app.argument.binding;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Lambda;

public final class ApplyTopInsetsLambda extends Lambda implements Function2 {

    public static final ApplyTopInsetsLambda INSTANCE = new ApplyTopInsetsLambda(2);

    @Override
    public final Object invoke(Object viewObject, Object insetsObject) {
        View view = (View) viewObject;
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) insetsObject;
        int inset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        // The inset is added to the view's current top padding rather than replacing it, so a
        // padding of 8 with an inset of 24 becomes 32.
        int top = view.getPaddingTop() + inset;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return Unit.INSTANCE;
    }

    public ApplyTopInsetsLambda(int arity) {
        super(arity);
    }
}
