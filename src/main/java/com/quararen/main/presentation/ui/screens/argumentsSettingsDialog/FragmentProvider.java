/*
 * Zero-argument function that returns the dialog fragment it was built with; StoreOwnerProvider
 * calls it to obtain the view model store owner.
 */
package com.quararen.main.presentation.ui.screens.argumentsSettingsDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final ArgumentsSettingsDialogFragment fragment;


    public FragmentProvider(ArgumentsSettingsDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
