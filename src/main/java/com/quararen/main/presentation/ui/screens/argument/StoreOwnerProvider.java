package com.quararen.main.presentation.ui.screens.argument;

import androidx.lifecycle.W_2;

import d6.a_2;

import e6.j_2;

public final class StoreOwnerProvider extends j_2 implements a_2 {
    public final OwnerFragmentProvider $ownerProvider;

    public StoreOwnerProvider(OwnerFragmentProvider ownerFragmentProvider) {
        super(0);
        this.$ownerProvider = ownerFragmentProvider;
    }

    @Override // d6.a_2
    public final W_2 c() {
        // Fails with ClassCastException if the fragment does not implement the owner type.
        return (W_2) this.$ownerProvider.c();
    }
}
