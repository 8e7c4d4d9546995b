/*
 * Provider that fetches a SortTypeStore from its provider and wraps it in a new use case on every
 * get.
 */
package app.modules;

import app.argument.sorttype.GetArgumentsSortTypeUseCase;
import app.data.store.SortTypeStore;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

/**
 * Builds GetArgumentsSortType from the sort type store.
 */
public final class GetArgumentsSortTypeUseCaseFactory implements Provider<GetArgumentsSortTypeUseCase> {
    public final UseCaseModule module;
    public final Provider<SortTypeStore> sortTypeStoreProvider;

    public GetArgumentsSortTypeUseCaseFactory(UseCaseModule module, Provider sortTypeStoreProvider) {
        this.module = module;
        this.sortTypeStoreProvider = sortTypeStoreProvider;
    }

    @Override
    public GetArgumentsSortTypeUseCase get() {
        // Nothing is cached, so each call builds a new use case around whatever store the provider
        // returns at that moment.
        return new GetArgumentsSortTypeUseCase(sortTypeStoreProvider.get());
    }
}
