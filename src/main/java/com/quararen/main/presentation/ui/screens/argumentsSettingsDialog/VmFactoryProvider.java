/*
 * Produces the factory that ViewModelLazy uses to create the settings view model, by wrapping the
 * injected ViewModelFactory in a SavedStateVmFactory together with the fragment.
 */
package com.quararen.main.presentation.ui.screens.argumentsSettingsDialog;

import vmfactory.SavedStateVmFactory;
import vmfactory.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VmFactoryProvider extends Lambda implements Function0 {

    public final VmFactoryGetter vmFactoryGetter;
    public final ArgumentsSettingsDialogFragment fragment;


    public VmFactoryProvider(VmFactoryGetter vmFactoryGetter, ArgumentsSettingsDialogFragment fragment) {
        super(0);
        this.vmFactoryGetter = vmFactoryGetter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // A new SavedStateVmFactory is built on every invoke; the injected factory is fetched
        // through VmFactoryGetter at that moment.
        return new SavedStateVmFactory<>((ViewModelFactory) this.vmFactoryGetter.invoke(), null, this.fragment);
    }
}
