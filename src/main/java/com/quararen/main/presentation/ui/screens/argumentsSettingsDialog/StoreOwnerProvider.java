/*
 * Returns the fragment from FragmentProvider as a ViewModelStoreOwner. The dialog wraps this in a
 * lazy, so the owner is resolved once and shared by the store and extras providers.
 */
package com.quararen.main.presentation.ui.screens.argumentsSettingsDialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final FragmentProvider fragmentProvider;


    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
