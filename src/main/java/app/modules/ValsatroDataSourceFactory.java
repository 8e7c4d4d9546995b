/*
 * Each get fetches both providers and passes the dilemma store first and the purchase status
 * second. Every call gives a separate ValsatroDataSource.
 */
package app.modules;

import app.data.store.DilemmaStore;
import app.state.BooleanProvider;
import app.usecases.UseCaseModule;
import app.valsatro.source.ValsatroDataSource;

import javax.inject.Provider;

/**
 * Builds the check whether a new dilemma may be added.
 */
public final class ValsatroDataSourceFactory implements Provider<ValsatroDataSource> {
    public final UseCaseModule module;
    public final Provider<DilemmaStore> dilemmaStoreProvider;
    public final Provider<BooleanProvider> purchaseStatusSourceProvider;

    public ValsatroDataSourceFactory(UseCaseModule module, Provider dilemmaStoreProvider, Provider purchaseStatusSourceProvider) {
        this.module = module;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
        this.purchaseStatusSourceProvider = purchaseStatusSourceProvider;
    }

    @Override
    public ValsatroDataSource get() {
        // The purchase status is typed as BooleanProvider, the same interface that
        // PurchaseStatusSourceFactory returns, so that factory's result fits here.
        return new ValsatroDataSource(dilemmaStoreProvider.get(), purchaseStatusSourceProvider.get());
    }
}
