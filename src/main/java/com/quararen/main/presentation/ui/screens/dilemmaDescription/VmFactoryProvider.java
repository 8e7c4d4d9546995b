/*
 * Returns the fragment's injected view-model factory, read again at each call.
 */
package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import dilemma.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VmFactoryProvider extends Lambda implements Function0 {

    public final DilemmaDescriptionFragment fragment;

    @Override
    public final Object invoke() {
        ViewModelFactory it = fragment.vmFactory;
        if (it == null) {
            // Throws UninitializedPropertyAccessException naming vmFactory when it has not been
            // set yet; the throw null after it only ends the branch for Java.
            Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
            throw null;
        }
        return it;
    }

    public VmFactoryProvider(DilemmaDescriptionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
