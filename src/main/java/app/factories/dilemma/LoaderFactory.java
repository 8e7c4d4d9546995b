package app.factories.dilemma;

import app.data.store.DilemmaStore;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

import store.Loader;

/**
 * Builds the use case that changes a dilemma's description.
 */
public final class LoaderFactory implements Provider<Loader> {
    public final UseCaseModule module;
    public final int tag;
    public final Provider<DilemmaStore> dilemmaStoreProvider;

    public LoaderFactory(UseCaseModule module, int tag, Provider<DilemmaStore> dilemmaStoreProvider) {
        this.module = module;
        this.tag = tag;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
    }

    @Override
    public Loader get() {
        return new Loader(dilemmaStoreProvider.get());
    }
}
