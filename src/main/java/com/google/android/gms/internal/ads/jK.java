package com.google.android.gms.internal.ads;

import app.data.store.ArgumentStore;
import app.state.BooleanProvider;
import app.usecases.UseCaseModule;

import argumentadding.IsArgumentAddingAvailableUseCase;

import javax.inject.Provider;

/**
 * Builds IsArgumentAddingAvailable from the argument store and the pro features state.
 */
public final class jK implements Provider<IsArgumentAddingAvailableUseCase> {
    public final UseCaseModule module;
    public final Provider<ArgumentStore> argumentStoreProvider;
    public final Provider<BooleanProvider> proFeaturesProvider;

    public jK(UseCaseModule module, Provider argumentStoreProvider, Provider proFeaturesProvider) {
        this.module = module;
        this.argumentStoreProvider = argumentStoreProvider;
        this.proFeaturesProvider = proFeaturesProvider;
    }

    @Override
    public IsArgumentAddingAvailableUseCase get() {
        return new IsArgumentAddingAvailableUseCase(argumentStoreProvider.get(), proFeaturesProvider.get());
    }
}
