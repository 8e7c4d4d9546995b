/*
 * Supplies a new GetValsatroUseCase on each get call, built around a DilemmaStore fetched from its
 * provider at that moment.
 */
package app.valsatro.factory;

import app.data.store.DilemmaStore;
import app.usecases.UseCaseModule;
import app.valsatro.query.GetValsatroUseCase;

import javax.inject.Provider;

/**
 * Builds the use case that reads the dilemma list.
 */
public final class GetValsatroUseCaseFactory implements Provider<GetValsatroUseCase> {
    public final UseCaseModule module;
    public final Provider<DilemmaStore> dilemmaStoreProvider;
    public final int kind;

    public GetValsatroUseCaseFactory(UseCaseModule module, Provider<DilemmaStore> dilemmaStoreProvider, int kind) {
        this.module = module;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
        this.kind = kind;
    }

    @Override
    public GetValsatroUseCase get() {
        // The store provider is asked on every call, so each use case gets whatever store the
        // provider returns then.
        return new GetValsatroUseCase(dilemmaStoreProvider.get());
    }
}
