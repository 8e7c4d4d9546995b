package com.quararen.main.presentation.ui.screens.argument;

import d6.a_2;

import e6.j_2;

/**
 * Supplies the fragment itself as the owner that holds the view model.
 */
public final class OwnerFragmentProvider extends j_2 implements a_2 {
    public final ArgumentFragment $fragment;

    public OwnerFragmentProvider(ArgumentFragment argumentFragment) {
        super(0);
        this.$fragment = argumentFragment;
    }

    @Override // d6.a_2
    public final ArgumentFragment c() {
        return this.$fragment;
    }
}
