package com.quararen.main.presentation.ui.screens.argument;

import app.argument.binding.ArgumentViewModelFactory;

import d6.a_2;

import e6.i_2;
import e6.j_2;

public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final ArgumentFragment $fragment;

    public ViewModelFactoryProvider(ArgumentFragment argumentFragment) {
        super(0);
        this.$fragment = argumentFragment;
    }

    @Override // d6.a_2
    public final ArgumentViewModelFactory c() {
        // The factory must be injected before the view model is first requested. A null field
        // never yields a factory, since the method ends in throw null.
        ArgumentViewModelFactory argumentViewModelFactory = this.$fragment.viewModelFactory;
        if (argumentViewModelFactory != null) {
            return argumentViewModelFactory;
        }
        i_2.h("vmFactory");
        throw null;
    }
}
