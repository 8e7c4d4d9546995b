package com.quararen.main.presentation.ui.screens.mainFeature;

import R5.d_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import d6.a_2;

import e6.j_2;

/**
 * Supplies creation extras from the same shared owner as the store; the result is never null.
 */
public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final Object $ownerLazy;

    public CreationExtrasProvider(d_2 lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object c() {
        final ViewModelStoreOwner valueOwner = (ViewModelStoreOwner) ((d_2) this.$ownerLazy).getValue();
        final HasDefaultViewModelProviderFactory valueOwnerImpl;
        // An owner without a default factory yields no extras and goes straight to the fallback.
        if (valueOwner instanceof HasDefaultViewModelProviderFactory) {
            valueOwnerImpl = (HasDefaultViewModelProviderFactory) valueOwner;
        } else {
            valueOwnerImpl = null;
        }
        final d0.a_2 valueOwnerExtras;
        if (valueOwnerImpl != null) {
            valueOwnerExtras = valueOwnerImpl.k();
        } else {
            valueOwnerExtras = null;
        }
        // Falls back to the empty extras when the owner provides none
        final d0.a_2 val;
        if (valueOwnerExtras == null) {
            val = d0.a_2.a_3.b;
        } else {
            val = valueOwnerExtras;
        }
        return val;
    }
}
