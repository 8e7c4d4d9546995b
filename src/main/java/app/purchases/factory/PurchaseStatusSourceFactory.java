/*
 * Provider that takes an ActionCallback from the flag store provider and wraps it in a
 * StateCheckAdapter, giving a new adapter on each get.
 */
package app.purchases.factory;

import app.bridge.StateCheckAdapter;
import app.callback.ActionCallback;
import app.state.BooleanProvider;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

/**
 * Builds GetIsProFeaturesAvailable: whether pro features are available, read from the flag store
 * on every call.
 */
public final class PurchaseStatusSourceFactory implements Provider<BooleanProvider> {
    public final UseCaseModule module;
    public final Provider<ActionCallback> flagStoreProvider;

    public PurchaseStatusSourceFactory(UseCaseModule module, Provider flagStoreProvider) {
        this.module = module;
        this.flagStoreProvider = flagStoreProvider;
    }

    @Override
    public BooleanProvider get() {
        // Callers see only the BooleanProvider interface; the adapter turns the store into a yes
        // or no answer.
        return new StateCheckAdapter(flagStoreProvider.get());
    }
}
