/*
 * Provider that combines the argument store with a yes/no source for pro features into a new
 * IsArgumentAddingAvailableUseCase. The use case is rebuilt on every get.
 */
package app.modules;

import app.data.store.ArgumentStore;
import app.state.BooleanProvider;
import app.usecases.UseCaseModule;

import argumentadding.IsArgumentAddingAvailableUseCase;

import javax.inject.Provider;

/**
 * Builds IsArgumentAddingAvailable from the argument store and the pro features state.
 */
public final class IsArgumentAddingAvailableUseCaseFactory implements Provider<IsArgumentAddingAvailableUseCase> {
    public final UseCaseModule module;
    public final Provider<ArgumentStore> argumentStoreProvider;
    public final Provider<BooleanProvider> proFeaturesProvider;

    public IsArgumentAddingAvailableUseCaseFactory(UseCaseModule module, Provider argumentStoreProvider, Provider proFeaturesProvider) {
        this.module = module;
        this.argumentStoreProvider = argumentStoreProvider;
        this.proFeaturesProvider = proFeaturesProvider;
    }

    @Override
    public IsArgumentAddingAvailableUseCase get() {
        // The order follows the use case's constructor: the store comes first and the pro-features
        // BooleanProvider second. Both are fetched at call time.
        return new IsArgumentAddingAvailableUseCase(argumentStoreProvider.get(), proFeaturesProvider.get());
    }
}
