package dilemma;

import android.view.View;

import kotlincore.Unit;

import kotlinfunctions.Function2;

import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;

import windowinsets.ViewInsets;

public final class TopInsetsPaddingListener extends Lambda implements Function2 {
    public static final TopInsetsPaddingListener INSTANCE = new TopInsetsPaddingListener(2);

    public TopInsetsPaddingListener(int arity) {
        super(arity);
    }

    @Override // kotlinfunctions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((View) obj, (ViewInsets) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewInsets windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        int topInset = windowInsetsCompat.impl.getInsets(7).top;
        view.setPadding(view.getPaddingLeft(), topInset + view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
