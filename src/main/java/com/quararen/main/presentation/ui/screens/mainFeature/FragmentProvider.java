/*
 * Returns the fragment it was built with on every call, so the lazy owner lookup resolves the
 * fragment itself as its view-model-store owner.
 */
package com.quararen.main.presentation.ui.screens.mainFeature;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final MainFeatureFragment fragment;

    public FragmentProvider(MainFeatureFragment mainFeatureFragment) {
        super(0);
        this.fragment = mainFeatureFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
