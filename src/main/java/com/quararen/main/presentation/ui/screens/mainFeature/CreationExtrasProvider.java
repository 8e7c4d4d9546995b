/*
 * Supplies the creation extras for the fragment's lazily created view model, reading them from the
 * shared lazy view-model-store owner. When that owner also offers a default factory, its default
 * extras are used. If the owner offers no default factory, or its extras are null, the empty
 * extras instance is returned instead.
 */
package com.quararen.main.presentation.ui.screens.mainFeature;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Shared lazy holding the ViewModelStoreOwner; the same instance is given to
     * ViewModelStoreProvider, so both resolve one owner.
     */
    public final Object ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        final HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        final androidx.lifecycle.viewmodel.CreationExtras ownerExtras;
        if (factoryOwner != null) {
            ownerExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            ownerExtras = null;
        }
        // Falls back to the empty extras when the owner provides none
        final androidx.lifecycle.viewmodel.CreationExtras extras;
        if (ownerExtras == null) {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        } else {
            extras = ownerExtras;
        }
        return extras;
    }
}
