/*
 * Builds the SavedStateVmFactory that ViewModelLazy uses to create MenuVm, wrapping the factory
 * returned by VmFactoryProvider together with the fragment's activity. It runs only when the view
 * model is first needed, so by then injection must have run and the fragment must be attached to
 * an activity.
 */
package com.quararen.main.presentation.ui.screens.menu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vmfactory.SavedStateVmFactory;
import vmfactory.ViewModelFactory;

public final class VmFactoryProducer extends Lambda implements Function0 {
    public final VmFactoryProvider vmFactoryProvider;
    public final MenuFragment fragment;

    public VmFactoryProducer(VmFactoryProvider vmFactoryProvider, MenuFragment fragment) {
        super(0);
        this.vmFactoryProvider = vmFactoryProvider;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // vmFactoryProvider.invoke() reaches its failure branch if injection has not run yet.
        return new SavedStateVmFactory<>((ViewModelFactory) vmFactoryProvider.invoke(), null, fragment.requireActivity());
    }
}
