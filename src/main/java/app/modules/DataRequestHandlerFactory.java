package app.modules;

import app.data.store.ArgumentStore;
import app.data.store.DilemmaStore;
import app.request.DataRequestHandler;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

/**
 * Builds the add-argument use case.
 */
public final class DataRequestHandlerFactory implements Provider<DataRequestHandler> {
    public final UseCaseModule module;
    public final Provider<?> dilemmaLocalSourceProvider;
    public final Provider<DilemmaStore> dilemmaStoreProvider;
    public final Provider<ArgumentStore> argumentStoreProvider;

    public DataRequestHandlerFactory(UseCaseModule module, Provider<?> dilemmaLocalSourceProvider, Provider<DilemmaStore> dilemmaStoreProvider, Provider<ArgumentStore> argumentStoreProvider) {
        this.module = module;
        this.dilemmaLocalSourceProvider = dilemmaLocalSourceProvider;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
        this.argumentStoreProvider = argumentStoreProvider;
    }

    @Override
    public DataRequestHandler get() {
        return new DataRequestHandler(dilemmaStoreProvider.get(), argumentStoreProvider.get());
    }
}
