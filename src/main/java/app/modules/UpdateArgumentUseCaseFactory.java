/*
 * Provider that builds an UpdateArgumentUseCase from the dilemma store and the argument store on
 * each get. These are the same two stores the add-argument and delete-argument use cases take.
 */
package app.modules;

import app.data.store.ArgumentStore;
import app.data.store.DilemmaStore;
import app.argument.update.UpdateArgumentUseCase;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

/**
 * Builds the edit-argument use case.
 */
public final class UpdateArgumentUseCaseFactory implements Provider<UpdateArgumentUseCase> {
    public final UseCaseModule module;
    public final Provider<?> dilemmaLocalSourceProvider;
    public final Provider<DilemmaStore> dilemmaStoreProvider;
    public final Provider<ArgumentStore> argumentStoreProvider;

    public UpdateArgumentUseCaseFactory(UseCaseModule module, Provider<?> dilemmaLocalSourceProvider, Provider<DilemmaStore> dilemmaStoreProvider, Provider<ArgumentStore> argumentStoreProvider) {
        this.module = module;
        this.dilemmaLocalSourceProvider = dilemmaLocalSourceProvider;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
        this.argumentStoreProvider = argumentStoreProvider;
    }

    @Override
    public UpdateArgumentUseCase get() {
        // Only the dilemma store and the argument store are passed, in that order, each fetched
        // from its provider on this call.
        return new UpdateArgumentUseCase(dilemmaStoreProvider.get(), argumentStoreProvider.get());
    }
}
