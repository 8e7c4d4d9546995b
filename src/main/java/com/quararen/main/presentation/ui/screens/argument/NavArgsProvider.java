package com.quararen.main.presentation.ui.screens.argument;

import d6.a_2;

import e6.j_2;

import app.garvonia.ArgumentGarvoNia;

/**
 * Narrows the lazy nav args to ArgumentGarvoNia. Any other NavigationDto type fails here.
 */
public final class NavArgsProvider extends j_2 implements a_2 {
    public final ArgumentFragment $fragment;

    public NavArgsProvider(ArgumentFragment argumentFragment) {
        super(0);
        this.$fragment = argumentFragment;
    }

    @Override // d6.a_2
    public final ArgumentGarvoNia c() {
        // Shares the fragment's lazy value, so the bundle is read at most once.
        return (ArgumentGarvoNia) this.$fragment.navArgs.getValue();
    }
}
