/*
 * Returns the fragment's injected ArgumentViewModelFactory. It reads the field at call time, so a
 * value set after construction is seen.
 */
package com.quararen.main.presentation.ui.screens.argument;

import app.argument.binding.ArgumentViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ArgumentFragment fragment;

    public ViewModelFactoryProvider(ArgumentFragment argumentFragment) {
        super(0);
        this.fragment = argumentFragment;
    }

    @Override
    public final ArgumentViewModelFactory invoke() {
        ArgumentViewModelFactory argumentViewModelFactory = this.fragment.viewModelFactory;
        if (argumentViewModelFactory != null) {
            return argumentViewModelFactory;
        }
        // An unset field throws Kotlin's UninitializedPropertyAccessException naming vmFactory;
        // the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
        throw null;
    }
}
