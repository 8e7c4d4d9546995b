/*
 * Reads the dialog's vmFactory field each time it is invoked, so VmFactoryProvider gets whatever
 * was injected at the moment the view model is first built.
 */
package com.quararen.main.presentation.ui.screens.argumentsSettingsDialog;

import app.presentation.argumentsettings.ArgumentsSettingsVmFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VmFactoryGetter extends Lambda implements Function0 {

    public final ArgumentsSettingsDialogFragment fragment;


    public VmFactoryGetter(ArgumentsSettingsDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ArgumentsSettingsVmFactory vmFactory = this.fragment.vmFactory;
        // vmFactory is set by injection in onCreate; reading it earlier throws
        // UninitializedPropertyAccessException.
        if (vmFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
            // Never reached, because the call above always throws; it lets this path end without a
            // return value.
            throw null;
        }
        return vmFactory;
    }
}
