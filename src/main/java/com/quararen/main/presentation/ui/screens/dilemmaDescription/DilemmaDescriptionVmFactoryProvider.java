/*
 * Supplies the factory for ViewModelLazy: each call builds a new SavedStateVmFactory from the
 * injected factory, the navigation DTO and the fragment.
 */
package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import vmfactory.SavedStateVmFactory;
import vmfactory.ViewModelFactory;

import nav.GarvoNia;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DilemmaDescriptionVmFactoryProvider extends Lambda implements Function0 {

    public final VmFactoryProvider vmFactoryProvider;
    public final NavigationDtoProvider navigationDtoProvider;
    public final DilemmaDescriptionFragment fragment;

    @Override
    public final Object invoke() {
        // Invoking vmFactoryProvider throws while vmFactory is unset; the DTO may be null when the
        // fragment has no arguments.
        return new SavedStateVmFactory<>((ViewModelFactory) this.vmFactoryProvider.invoke(), (GarvoNia) this.navigationDtoProvider.invoke(), this.fragment);
    }

    public DilemmaDescriptionVmFactoryProvider(VmFactoryProvider vmFactoryProvider, NavigationDtoProvider navigationDtoProvider, DilemmaDescriptionFragment fragment) {
        super(0);
        this.vmFactoryProvider = vmFactoryProvider;
        this.navigationDtoProvider = navigationDtoProvider;
        this.fragment = fragment;
    }
}
