/*
 * Supplies a new AddDilemmaDescriptionUseCase over the dilemma store on each get call.
 */
package app.factories.dilemma;

import adddescription.AddDilemmaDescriptionUseCase;
import app.data.store.DilemmaStore;

import javax.inject.Provider;

/**
 * Builds the use case that creates a dilemma from its description.
 */
public final class AddDilemmaDescriptionUseCaseFactory implements Provider<AddDilemmaDescriptionUseCase> {
    /**
     * Set from outside after construction; get throws NullPointerException while it is null.
     */
    public Provider<DilemmaStore> dilemmaStoreProvider;

    @Override
    public AddDilemmaDescriptionUseCase get() {
        return new AddDilemmaDescriptionUseCase(dilemmaStoreProvider.get());
    }
}
