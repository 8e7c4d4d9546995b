/*
 * Supplies a new GetDilemmaUseCase on each get call, resolving the dilemma and argument stores
 * from their providers at that moment.
 */
package app.dilemma.localfactory;

import app.data.store.ArgumentStore;
import app.data.store.DilemmaStore;
import app.data.store.ResultVisibilityStore;
import app.dilemma.local.GetDilemmaUseCase;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

/**
 * Builds the get-dilemma use case from the dilemma and argument stores.
 */
public final class GetDilemmaUseCaseFactory implements Provider<GetDilemmaUseCase> {
    public UseCaseModule useCaseModule;
    /**
     * The store providers are public fields, not constructor arguments. They must be assigned
     * before get is first called, or get throws NullPointerException.
     */
    public Provider<DilemmaStore> dilemmaStoreProvider;
    public Provider<ArgumentStore> argumentStoreProvider;
    public Provider<ResultVisibilityStore> resultVisibilityStoreProvider;

    @Override
    public GetDilemmaUseCase get() {
        return new GetDilemmaUseCase(dilemmaStoreProvider.get(), argumentStoreProvider.get());
    }
}
