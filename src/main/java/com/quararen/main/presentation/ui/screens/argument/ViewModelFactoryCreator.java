/*
 * Builds the factory that the view model lazy uses: a SavedStateVmFactory wrapping the injected
 * ArgumentViewModelFactory, the ArgumentGarvoNia nav args and the fragment. Both inputs are read
 * on each invoke.
 */
package com.quararen.main.presentation.ui.screens.argument;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import vmfactory.SavedStateVmFactory;
import vmfactory.ViewModelFactory;

public final class ViewModelFactoryCreator extends Lambda implements Function0 {
    public final ViewModelFactoryProvider viewModelFactoryProvider;
    public final NavArgsProvider navArgsProvider;
    public final ArgumentFragment fragment;

    public ViewModelFactoryCreator(ViewModelFactoryProvider viewModelFactoryProvider, NavArgsProvider navArgsProvider, ArgumentFragment argumentFragment) {
        super(0);
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navArgsProvider = navArgsProvider;
        this.fragment = argumentFragment;
    }

    @Override
    public final Object invoke() {
        // Read first, so a missing injected factory fails before the nav args are resolved.
        ViewModelFactory viewModelFactory = this.viewModelFactoryProvider.invoke();
        return new SavedStateVmFactory<>(viewModelFactory, this.navArgsProvider.invoke(), this.fragment);
    }
}
