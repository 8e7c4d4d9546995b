/*
 * Provider that creates a GetArgumentUseCase backed by the argument store, a new instance on every
 * get.
 */
package app.modules;

import app.argument.read.GetArgumentUseCase;
import app.data.store.ArgumentStore;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

/**
 * Builds the get-argument use case.
 */
public final class GetArgumentUseCaseFactory implements Provider<GetArgumentUseCase> {
    public final UseCaseModule module;
    public final Provider<ArgumentStore> argumentStoreProvider;
    public final Provider<?> resultVisibilityStoreProvider;

    public GetArgumentUseCaseFactory(UseCaseModule module, Provider<ArgumentStore> argumentStoreProvider, Provider<?> resultVisibilityStoreProvider) {
        this.module = module;
        this.argumentStoreProvider = argumentStoreProvider;
        this.resultVisibilityStoreProvider = resultVisibilityStoreProvider;
    }

    @Override
    public GetArgumentUseCase get() {
        // The use case receives only the argument store, which is fetched from its provider on
        // each call.
        return new GetArgumentUseCase(argumentStoreProvider.get());
    }
}
