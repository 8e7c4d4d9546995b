/*
 * Supplies a new GetDilemmaDescriptionUseCase on each get call, built over the dilemma store
 * resolved from its provider at that moment.
 */
package app.factories.dilemma;

import app.data.store.DilemmaStore;
import app.usecases.UseCaseModule;

import getdescription.GetDilemmaDescriptionUseCase;

import javax.inject.Provider;

/**
 * Builds the use case that reads a dilemma's description.
 */
public final class GetDilemmaDescriptionUseCaseFactory implements Provider<GetDilemmaDescriptionUseCase> {
    public final UseCaseModule module;
    public final Provider<DilemmaStore> dilemmaStoreProvider;

    public GetDilemmaDescriptionUseCaseFactory(UseCaseModule module, Provider<DilemmaStore> dilemmaStoreProvider) {
        this.module = module;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
    }

    @Override
    public GetDilemmaDescriptionUseCase get() {
        // Nothing is cached here: two calls give two use cases, and they share a store only if its
        // provider returns the same one.
        return new GetDilemmaDescriptionUseCase(dilemmaStoreProvider.get());
    }
}
