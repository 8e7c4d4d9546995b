package app.dilemma.localfactory;

import app.data.store.ArgumentStore;
import app.data.store.DilemmaStore;
import app.data.store.ResultVisibilityStore;
import app.dilemma.local.DilemmaLocalSource;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

/**
 * Builds the get-dilemma use case from the dilemma and argument stores.
 */
public final class DilemmaLocalSourceFactory implements Provider<DilemmaLocalSource> {
    public UseCaseModule useCaseModule;
    public Provider<DilemmaStore> dilemmaStoreProvider;
    public Provider<ArgumentStore> argumentStoreProvider;
    public Provider<ResultVisibilityStore> resultVisibilityStoreProvider;

    @Override
    public DilemmaLocalSource get() {
        return new DilemmaLocalSource(dilemmaStoreProvider.get(), argumentStoreProvider.get());
    }
}
