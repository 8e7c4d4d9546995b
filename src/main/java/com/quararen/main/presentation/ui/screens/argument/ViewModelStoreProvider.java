/*
 * Supplies the ViewModelStore of the shared lazy owner, ArgumentFragment, so ArgumentVm lives as
 * long as that fragment's store.
 */
package com.quararen.main.presentation.ui.screens.argument;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
        // Throws NullPointerException naming owner.viewModelStore if the owner returns a null
        // store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
