/*
 * Reads the fragment's vmFactory field at call time and returns it. While the field is still null,
 * it throws an uninitialized-property error naming vmFactory.
 */
package com.quararen.main.presentation.ui.screens.mainFeature;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.presentation.mainfeature.MainFeatureVmFactory;

public final class VmFactoryProvider extends Lambda implements Function0 {
    public final MainFeatureFragment fragment;

    public VmFactoryProvider(MainFeatureFragment mainFeatureFragment) {
        super(0);
        this.fragment = mainFeatureFragment;
    }

    @Override
    public final Object invoke() {
        final MainFeatureVmFactory vmFactory = this.fragment.vmFactory;
        if (vmFactory != null) {
            return vmFactory;
        }
        // This call always throws, so the statement after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
        throw null;
    }
}
