package com.quararen.main.presentation.ui.screens.mainFeature;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.presentation.mainfeature.MainFeatureVmFactory;

public final class FragmentFactoryProvider extends Lambda implements Function0 {
    public final MainFeatureFragment fragment;

    public FragmentFactoryProvider(MainFeatureFragment mainFeatureFragment) {
        super(0);
        this.fragment = mainFeatureFragment;
    }

    /**
     * Returns the injected factory, which must be set before the view model is first read.
     */
    @Override
    public final Object invoke() {
        final MainFeatureVmFactory fragmentFactory = this.fragment.fragmentFactory;
        if (fragmentFactory != null) {
            return fragmentFactory;
        }
        // Ends by throwing, so callers never receive a null factory.
        Intrinsics.throwUninitializedPropertyAccessException("fragmentFactory");
        throw null;
    }
}
