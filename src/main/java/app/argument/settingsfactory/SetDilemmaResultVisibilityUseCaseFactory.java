/*
 * Provider used by the dependency graph. Every get asks resultVisibilityStoreProvider for a store
 * and wraps it in a new SetDilemmaResultVisibilityUseCase, so no instance is cached here.
 */
package app.argument.settingsfactory;

import app.data.store.ResultVisibilityStore;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

import setresultvisibility.SetDilemmaResultVisibilityUseCase;

/**
 * Builds SetDilemmaResultVisibility from the result visibility store.
 */
public final class SetDilemmaResultVisibilityUseCaseFactory implements Provider<SetDilemmaResultVisibilityUseCase> {
    public final UseCaseModule module;
    public final Provider<ResultVisibilityStore> resultVisibilityStoreProvider;

    public SetDilemmaResultVisibilityUseCaseFactory(UseCaseModule module, Provider resultVisibilityStoreProvider, int tag) {
        this.module = module;
        // The raw Provider goes into the typed field unchecked, so a provider of the wrong type
        // fails only when get passes its result on.
        this.resultVisibilityStoreProvider = resultVisibilityStoreProvider;
    }

    @Override
    public SetDilemmaResultVisibilityUseCase get() {
        return new SetDilemmaResultVisibilityUseCase(resultVisibilityStoreProvider.get());
    }
}
