package com.quararen.main.presentation.ui.screens.mainFeature;

import d6.a_2;

import e6.j_2;

import vmfactory.ViewModelFactory;
import vmfactory.ViewModelLazyDelegate;

/**
 * Wraps the injected factory for the lazy view model, with this fragment as owner.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final FragmentFactoryProvider $fragmentFactoryProvider;
    public final MainFeatureFragment this$0;

    public ViewModelFactoryProvider(FragmentFactoryProvider fragmentFactoryProvider, MainFeatureFragment mainFeatureFragment) {
        super(0);
        this.$fragmentFactoryProvider = fragmentFactoryProvider;
        this.this$0 = mainFeatureFragment;
    }

    @Override
    public final Object c() {
        // fragmentFactory is read only when this runs, not at fragment construction.
        return new ViewModelLazyDelegate<>((ViewModelFactory) this.$fragmentFactoryProvider.c(), null, this.this$0);
    }
}
