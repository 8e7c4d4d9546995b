/*
 * Supplies a new IsRateUsDialogShowingNeededUseCase on every get call, over the rating store its
 * provider returns at that time.
 */
package app.mainfeature;

import app.data.store.RatingStore;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

import rateus.IsRateUsDialogShowingNeededUseCase;

/**
 * Builds IsRateUsDialogShowingNeeded over the rating store.
 */
public final class IsRateUsDialogShowingNeededUseCaseFactory implements Provider<IsRateUsDialogShowingNeededUseCase> {
    public final UseCaseModule module;
    public final Provider<RatingStore> ratingStoreProvider;

    public IsRateUsDialogShowingNeededUseCaseFactory(UseCaseModule module, Provider<RatingStore> ratingStoreProvider) {
        this.module = module;
        this.ratingStoreProvider = ratingStoreProvider;
    }

    @Override
    public IsRateUsDialogShowingNeededUseCase get() {
        // Not cached: each call makes a new use case, and use cases share a rating store only when
        // the provider returns the same instance.
        return new IsRateUsDialogShowingNeededUseCase(ratingStoreProvider.get());
    }
}
