package com.quararen.main.presentation.ui.screens.mainFeature;

import d6.a_2;

import e6.j_2;

/**
 * Always returns the same fragment, used as the view model store owner.
 */
public final class FragmentProvider extends j_2 implements a_2 {
    public final MainFeatureFragment fragment;

    public FragmentProvider(MainFeatureFragment mainFeatureFragment) {
        super(0);
        this.fragment = mainFeatureFragment;
    }

    @Override
    public final Object c() {
        return this.fragment;
    }
}
