package com.quararen.main.presentation.ui.screens.argument;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.garvonia.ArgumentGarvoNia;

/**
 * Narrows the lazy nav args to ArgumentGarvoNia. Any other NavigationDto type fails here.
 */
public final class NavArgsProvider extends Lambda implements Function0 {
    public final ArgumentFragment fragment;

    public NavArgsProvider(ArgumentFragment argumentFragment) {
        super(0);
        this.fragment = argumentFragment;
    }

    @Override
    public final ArgumentGarvoNia invoke() {
        // Shares the fragment's lazy value, so the bundle is read at most once.
        return (ArgumentGarvoNia) this.fragment.navArgs.getValue();
    }
}
