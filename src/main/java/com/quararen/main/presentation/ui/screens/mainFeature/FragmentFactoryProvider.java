package com.quararen.main.presentation.ui.screens.mainFeature;

import d6.a_2;

import e6.i_2;
import e6.j_2;

import mainfeature.MainFeatureFragmentFactory;

public final class FragmentFactoryProvider extends j_2 implements a_2 {
    public final MainFeatureFragment fragment;

    public FragmentFactoryProvider(MainFeatureFragment mainFeatureFragment) {
        super(0);
        this.fragment = mainFeatureFragment;
    }

    /**
     * Returns the injected factory, which must be set before the view model is first read.
     */
    @Override
    public final Object c() {
        final MainFeatureFragmentFactory fragmentFactory = this.fragment.fragmentFactory;
        if (fragmentFactory != null) {
            return fragmentFactory;
        }
        // Ends by throwing, so callers never receive a null factory.
        i_2.h("fragmentFactory");
        throw null;
    }
}
