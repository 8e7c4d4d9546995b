package com.quararen.main.presentation.ui.screens.argument;

import d6.a_2;

import e6.j_2;

import navigation.NavigationDto;

import viewmodel.ViewModelFactory;
import viewmodel.ViewModelProviderFactory;

/**
 * Resolves the injected factory and the nav args only when invoked, so neither is touched while
 * the fragment is being constructed.
 */
public final class ViewModelFactoryCreator extends j_2 implements a_2 {
    public final ViewModelFactoryProvider $viewModelFactoryProvider;
    public final NavArgsProvider $navArgsProvider;
    public final ArgumentFragment $fragment;

    public ViewModelFactoryCreator(ViewModelFactoryProvider viewModelFactoryProvider, NavArgsProvider navArgsProvider, ArgumentFragment argumentFragment) {
        super(0);
        this.$viewModelFactoryProvider = viewModelFactoryProvider;
        this.$navArgsProvider = navArgsProvider;
        this.$fragment = argumentFragment;
    }

    @Override // d6.a_2
    public final Object c() {
        ViewModelFactory viewModelFactory = (ViewModelFactory) this.$viewModelFactoryProvider.c();
        // Passes the nav DTO and the fragment to the provider factory.
        return new ViewModelProviderFactory<>(viewModelFactory, (NavigationDto) this.$navArgsProvider.c(), this.$fragment);
    }
}
