package com.quararen.main.presentation.ui.screens.menu;

import d6.a_2;

import e6.j_2;

import vmfactory.SavedStateVmFactory;
import vmfactory.ViewModelFactory;

/**
 * Builds a SavedStateVmFactory around the injected factory, tied to the host activity to match the
 * activity-scoped store.
 */
public final class MenuNavigatorFactory extends j_2 implements a_2 {
    public final VmFactoryProvider vmFactoryProvider;
    public final MenuFragment fragment;

    public MenuNavigatorFactory(VmFactoryProvider vmFactoryProvider, MenuFragment fragment) {
        super(0);
        this.vmFactoryProvider = vmFactoryProvider;
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        // vmFactoryProvider.c() reaches its failure branch if injection has not run yet.
        return new SavedStateVmFactory<>((ViewModelFactory) vmFactoryProvider.c(), null, fragment.requireActivity());
    }
}
