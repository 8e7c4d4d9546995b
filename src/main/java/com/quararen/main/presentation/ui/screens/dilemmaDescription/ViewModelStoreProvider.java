/*
 * Gives ViewModelLazy the ViewModelStore of the lazily resolved owner, which is the same Lazy that
 * CreationExtrasProvider reads.
 */
package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Object owner;

    @Override
    public final Object invoke() {
        // The first getValue on owner resolves it; later calls reuse it.
        ViewModelStore store = ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
        // Fails fast if the owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
