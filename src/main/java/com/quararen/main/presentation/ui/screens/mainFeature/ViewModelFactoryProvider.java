/*
 * Builds the factory handed to ViewModelLazy. Each call wraps the injected vmFactory, obtained
 * through VmFactoryProvider, in a SavedStateVmFactory tied to the fragment, with null as its
 * second argument.
 */
package com.quararen.main.presentation.ui.screens.mainFeature;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import vmfactory.ViewModelFactory;
import vmfactory.SavedStateVmFactory;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Throws when invoked before injection has set vmFactory.
     */
    public final VmFactoryProvider vmFactoryProvider;
    public final MainFeatureFragment fragment;

    public ViewModelFactoryProvider(VmFactoryProvider vmFactoryProvider, MainFeatureFragment mainFeatureFragment) {
        super(0);
        this.vmFactoryProvider = vmFactoryProvider;
        this.fragment = mainFeatureFragment;
    }

    @Override
    public final Object invoke() {
        // vmFactory is read only when this runs, not at fragment construction.
        return new SavedStateVmFactory<>((ViewModelFactory) this.vmFactoryProvider.invoke(), null, this.fragment);
    }
}
