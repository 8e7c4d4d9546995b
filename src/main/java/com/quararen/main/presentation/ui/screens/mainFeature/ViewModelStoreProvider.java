package com.quararen.main.presentation.ui.screens.mainFeature;

import R5.d_2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import d6.a_2;

import e6.i_2;
import e6.j_2;

/**
 * Supplies the view model store from the shared lazy owner.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final Object $ownerLazy;

    public ViewModelStoreProvider(d_2 lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object c() {
        // The owner is resolved on first use and then reused by both this and the extras provider.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((d_2) this.$ownerLazy).getValue()).getViewModelStore();
        i_2.d(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
