package dilemma;

import android.view.View;

import kotlincore.Unit;

import kotlinfunctions.Function2;

import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;

import windowinsets.ViewInsets;

public final class BottomInsetsPaddingListener extends Lambda implements Function2 {
    public static final BottomInsetsPaddingListener INSTANCE = new BottomInsetsPaddingListener(2);

    public BottomInsetsPaddingListener(int arity) {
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
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), windowInsetsCompat.impl.getInsets(26).bottom + view.getPaddingBottom());
    }
}
