/*
 * Gives ViewModelLazy the ViewModelStore of the lazily resolved owner, so the settings view model
 * is stored in and reused from the dialog fragment's own store.
 */
package com.quararen.main.presentation.ui.screens.argumentsSettingsDialog;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Object storeOwnerLazy;


    public ViewModelStoreProvider(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) storeOwnerLazy).getValue()).getViewModelStore();
        // Throws with a message naming the expression if the owner returns a null store, instead
        // of passing null on to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
