/*
 * Hands the owner fragment out as a ViewModelStoreOwner. ArgumentFragment wraps it in one lazy
 * that both the store and extras providers share.
 */
package com.quararen.main.presentation.ui.screens.argument;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final OwnerFragmentProvider ownerProvider;

    public StoreOwnerProvider(OwnerFragmentProvider ownerFragmentProvider) {
        super(0);
        this.ownerProvider = ownerFragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return this.ownerProvider.invoke();
    }
}
