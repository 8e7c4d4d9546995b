/*
 * Every get asks sortTypeStoreProvider for a store and returns a new SetArgumentsSortTypeUseCase
 * around it, so two calls give two separate use cases.
 */
package app.argument.sorttypechange;

import app.data.store.SortTypeStore;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

/**
 * Builds SetArgumentsSortType from the sort type store.
 */
public final class SetArgumentsSortTypeUseCaseFactory implements Provider<SetArgumentsSortTypeUseCase> {
    public final UseCaseModule module;
    public final Provider<SortTypeStore> sortTypeStoreProvider;

    /**
     * Unlike the result visibility factory, the int comes before the provider here, so callers
     * must keep this order.
     */
    public SetArgumentsSortTypeUseCaseFactory(UseCaseModule module, int tag, Provider sortTypeStoreProvider) {
        this.module = module;
        this.sortTypeStoreProvider = sortTypeStoreProvider;
    }

    @Override
    public SetArgumentsSortTypeUseCase get() {
        return new SetArgumentsSortTypeUseCase(sortTypeStoreProvider.get());
    }
}
