/*
 * Provider that wraps the dilemma store in a new DeleteValsatroUseCase each time get is called.
 */
package app.modules;

import app.data.store.DilemmaStore;
import app.usecases.UseCaseModule;
import app.valsatro.deletion.DeleteValsatroUseCase;

import javax.inject.Provider;

/**
 * Builds the use case that deletes dilemmas for good.
 */
public final class DeleteValsatroUseCaseFactory implements Provider<DeleteValsatroUseCase> {
    public final UseCaseModule module;
    public final Provider<DilemmaStore> dilemmaStoreProvider;

    public DeleteValsatroUseCaseFactory(UseCaseModule module, Provider<DilemmaStore> dilemmaStoreProvider) {
        this.module = module;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
    }

    @Override
    public DeleteValsatroUseCase get() {
        // The store is fetched at call time, not at construction, so the factory can be built
        // before the store exists.
        return new DeleteValsatroUseCase(dilemmaStoreProvider.get());
    }
}
