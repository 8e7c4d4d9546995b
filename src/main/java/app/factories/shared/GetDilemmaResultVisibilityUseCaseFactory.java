/*
 * Supplies a new GetDilemmaResultVisibilityUseCase on each get call, over the store its provider
 * returns at that time.
 */
package app.factories.shared;

import app.data.store.ResultVisibilityStore;

import getresultvisibility.GetDilemmaResultVisibilityUseCase;

import javax.inject.Provider;

/**
 * Builds GetDilemmaResultVisibility from the result visibility store.
 */
public final class GetDilemmaResultVisibilityUseCaseFactory implements Provider<GetDilemmaResultVisibilityUseCase> {
    /**
     * Assigned after construction; until then get throws NullPointerException.
     */
    public Provider<ResultVisibilityStore> resultVisibilityStoreProvider;

    @Override
    public GetDilemmaResultVisibilityUseCase get() {
        return new GetDilemmaResultVisibilityUseCase(resultVisibilityStoreProvider.get());
    }
}
