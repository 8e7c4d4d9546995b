package com.quararen.main.presentation.ui.screens.mainFeature;

import androidx.lifecycle.ViewModelStoreOwner;

import d6.a_2;

import e6.j_2;

public final class ViewModelStoreOwnerProvider extends j_2 implements a_2 {
    public final FragmentProvider $fragmentProvider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object c() {
        // The cast fails if the provided fragment is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.$fragmentProvider.c();
    }
}
