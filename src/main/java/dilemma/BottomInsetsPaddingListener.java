/*
 * Insets callback that keeps a view's bottom padding equal to the combined bottom inset of the
 * navigation bars, keyboard and system gesture area, leaving the other sides untouched. One
 * stateless shared INSTANCE serves every view.
 */
package dilemma;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.view.WindowInsetsCompat;

public final class BottomInsetsPaddingListener extends Lambda implements Function2 {
    public static final BottomInsetsPaddingListener INSTANCE = new BottomInsetsPaddingListener(2);

    public BottomInsetsPaddingListener(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object viewObject, Object insetsObject) {
        invoke((View) viewObject, (WindowInsetsCompat) insetsObject);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        // The bottom padding is replaced, not added to: with padding 8 and a combined bottom inset
        // of 48 the result is 48, and when the inset drops to 0 so does the padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.systemGestures()).bottom);
    }
}
