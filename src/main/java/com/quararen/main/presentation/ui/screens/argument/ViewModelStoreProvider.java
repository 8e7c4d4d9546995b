package com.quararen.main.presentation.ui.screens.argument;

import R5.d_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.W_2;

import d6.a_2;

import e6.i_2;
import e6.j_2;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final Object $ownerLazy;

    /**
     * The owner is lazy, so the fragment is resolved only when the store is first needed.
     */
    public ViewModelStoreProvider(d_2 ownerLazy) {
        super(0);
        this.$ownerLazy = ownerLazy;
    }

    @Override // d6.a_2
    public final V_2 c() {
        // Uses the fragment's own store, so the view model is scoped to this fragment.
        V_2 viewModelStore = ((W_2) ((d_2) this.$ownerLazy).getValue()).p();
        i_2.d(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
