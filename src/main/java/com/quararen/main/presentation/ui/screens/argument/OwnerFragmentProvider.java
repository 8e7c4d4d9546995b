/*
 * Returns the fragment it was built with. Through StoreOwnerProvider, that fragment becomes the
 * ViewModelStoreOwner that holds ArgumentVm.
 */
package com.quararen.main.presentation.ui.screens.argument;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final ArgumentFragment fragment;

    public OwnerFragmentProvider(ArgumentFragment argumentFragment) {
        super(0);
        this.fragment = argumentFragment;
    }

    @Override
    public final ArgumentFragment invoke() {
        return this.fragment;
    }
}
