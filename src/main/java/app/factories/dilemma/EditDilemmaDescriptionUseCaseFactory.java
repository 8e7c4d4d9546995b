/*
 * Supplies a new EditDilemmaDescriptionUseCase on every get call, resolving the dilemma store from
 * its provider each time.
 */
package app.factories.dilemma;

import app.data.store.DilemmaStore;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

import store.EditDilemmaDescriptionUseCase;

/**
 * Builds the use case that changes a dilemma's description.
 */
public final class EditDilemmaDescriptionUseCaseFactory implements Provider<EditDilemmaDescriptionUseCase> {
    public final UseCaseModule module;
    public final int tag;
    public final Provider<DilemmaStore> dilemmaStoreProvider;

    /**
     * All three values are fixed at construction and cannot be reassigned.
     */
    public EditDilemmaDescriptionUseCaseFactory(UseCaseModule module, int tag, Provider<DilemmaStore> dilemmaStoreProvider) {
        this.module = module;
        this.tag = tag;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
    }

    @Override
    public EditDilemmaDescriptionUseCase get() {
        // Each call yields a distinct use case. Whether use cases share a store instance depends
        // on how the store's provider is scoped.
        return new EditDilemmaDescriptionUseCase(dilemmaStoreProvider.get());
    }
}
