/*
 * Returns the fragment it was built with; DilemmaDescriptionFragment uses it, through
 * ViewModelStoreOwnerProvider, as the owner of its view model store.
 */
package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {

    public final DilemmaDescriptionFragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(DilemmaDescriptionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
