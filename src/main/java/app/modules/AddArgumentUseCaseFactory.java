/*
 * Provider that builds a new AddArgumentUseCase on every get call. At that moment it pulls a
 * DilemmaStore and an ArgumentStore from their providers. The use case writes the argument and
 * then recomputes the dilemma's result through both stores.
 */
package app.modules;

import app.data.store.ArgumentStore;
import app.data.store.DilemmaStore;
import app.request.AddArgumentUseCase;
import app.usecases.UseCaseModule;

import javax.inject.Provider;

/**
 * Builds the add-argument use case.
 */
public final class AddArgumentUseCaseFactory implements Provider<AddArgumentUseCase> {
    public final UseCaseModule module;
    public final Provider<?> getDilemmaUseCaseProvider;
    public final Provider<DilemmaStore> dilemmaStoreProvider;
    public final Provider<ArgumentStore> argumentStoreProvider;

    public AddArgumentUseCaseFactory(UseCaseModule module, Provider<?> getDilemmaUseCaseProvider, Provider<DilemmaStore> dilemmaStoreProvider, Provider<ArgumentStore> argumentStoreProvider) {
        this.module = module;
        this.getDilemmaUseCaseProvider = getDilemmaUseCaseProvider;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
        this.argumentStoreProvider = argumentStoreProvider;
    }

    @Override
    public AddArgumentUseCase get() {
        // The stores are fetched on each call, so whether two use cases share a store depends on
        // how those two providers are scoped.
        return new AddArgumentUseCase(dilemmaStoreProvider.get(), argumentStoreProvider.get());
    }
}
