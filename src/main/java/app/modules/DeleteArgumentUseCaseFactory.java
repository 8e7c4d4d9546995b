/*
 * Provider that builds a DeleteArgumentUseCase from a dilemma store and an argument store on every
 * get. The use case deletes one argument and then recomputes the dilemma's pro and con percentages
 * from the arguments that remain.
 */
package app.modules;

import app.data.store.ArgumentStore;
import app.data.store.DilemmaStore;
import app.sync.DeleteArgumentUseCase;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

/**
 * Builds the delete-argument use case.
 */
public final class DeleteArgumentUseCaseFactory implements Provider<DeleteArgumentUseCase> {
    public final UseCaseModule module;
    public final Provider<?> dilemmaLocalSourceProvider;
    public final Provider<DilemmaStore> dilemmaStoreProvider;
    public final Provider<ArgumentStore> argumentStoreProvider;

    public DeleteArgumentUseCaseFactory(UseCaseModule module, Provider<?> dilemmaLocalSourceProvider, Provider<DilemmaStore> dilemmaStoreProvider, Provider<ArgumentStore> argumentStoreProvider) {
        this.module = module;
        this.dilemmaLocalSourceProvider = dilemmaLocalSourceProvider;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
        this.argumentStoreProvider = argumentStoreProvider;
    }

    @Override
    public DeleteArgumentUseCase get() {
        // Only the two store providers are read here. The use case needs both because deleting an
        // argument changes the result stored on the dilemma.
        return new DeleteArgumentUseCase(dilemmaStoreProvider.get(), argumentStoreProvider.get());
    }
}
