/*
 * Supplies the view model's creation extras: the owner's default extras when the owner offers
 * them, otherwise an empty set.
 */
package com.quararen.main.presentation.ui.screens.argument;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Held as Object and cast back to Lazy on each read; the constructor accepts only a Lazy.
     */
    public final Object ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        if (extras != null) {
            return extras;
        }
        // Reached when the owner has no default-factory interface or returns null extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
