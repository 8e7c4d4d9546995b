/*
 * Turns the fragment from FragmentOwnerProvider into a ViewModelStoreOwner for the lazy owner
 * shared by the store and extras suppliers.
 */
package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final FragmentOwnerProvider fragmentOwnerProvider;

    @Override
    public final Object invoke() {
        // Fragment implements ViewModelStoreOwner, so this cast holds.
        return (ViewModelStoreOwner) this.fragmentOwnerProvider.invoke();
    }

    public ViewModelStoreOwnerProvider(FragmentOwnerProvider fragmentOwnerProvider) {
        super(0);
        this.fragmentOwnerProvider = fragmentOwnerProvider;
    }
}
