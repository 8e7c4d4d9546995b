/*
 * Supplies a new SetAppIsRatedUseCase over the rating store on each get call.
 */
package app.mainfeature;

import app.data.store.RatingStore;
import app.usecases.UseCaseModule;

import apprated.SetAppIsRatedUseCase;

import javax.inject.Provider;

/**
 * Builds SetAppIsRated over the rating store.
 */
public final class SetAppIsRatedUseCaseFactory implements Provider<SetAppIsRatedUseCase> {
    public final UseCaseModule module;
    public final Provider<RatingStore> ratingStoreProvider;

    public SetAppIsRatedUseCaseFactory(UseCaseModule module, Provider<RatingStore> ratingStoreProvider) {
        this.module = module;
        this.ratingStoreProvider = ratingStoreProvider;
    }

    @Override
    public SetAppIsRatedUseCase get() {
        // The rating store is resolved on every call, so the provider's scoping decides whether
        // use cases share one store.
        return new SetAppIsRatedUseCase(ratingStoreProvider.get());
    }
}
