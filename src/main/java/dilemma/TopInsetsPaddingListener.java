/*
 * Insets callback that moves a view's content below the system bars by growing its top padding and
 * keeping the other three sides as they are. One shared stateless INSTANCE serves every view.
 */
package dilemma;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.view.WindowInsetsCompat;

public final class TopInsetsPaddingListener extends Lambda implements Function2 {
    public static final TopInsetsPaddingListener INSTANCE = new TopInsetsPaddingListener(2);

    public TopInsetsPaddingListener(int arity) {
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
        int topInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        // The inset is added to the padding already present: a top padding of 16 with a status bar
        // inset of 24 becomes 40.
        view.setPadding(view.getPaddingLeft(), topInset + view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
