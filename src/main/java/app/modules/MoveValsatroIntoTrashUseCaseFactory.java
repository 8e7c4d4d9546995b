/*
 * Provider that wraps the dilemma store in a new MoveValsatroIntoTrashUseCase on each get. The use
 * case marks the given dilemmas as DELETED rather than removing them.
 */
package app.modules;

import app.data.store.DilemmaStore;
import app.usecases.UseCaseModule;
import app.usecases.movetotrash.MoveValsatroIntoTrashUseCase;

import javax.inject.Provider;

/**
 * Builds the use case that moves dilemmas to the trash.
 */
public final class MoveValsatroIntoTrashUseCaseFactory implements Provider<MoveValsatroIntoTrashUseCase> {
    public final UseCaseModule module;
    public final Provider<DilemmaStore> dilemmaStoreProvider;

    public MoveValsatroIntoTrashUseCaseFactory(UseCaseModule module, Provider<DilemmaStore> dilemmaStoreProvider) {
        this.module = module;
        this.dilemmaStoreProvider = dilemmaStoreProvider;
    }

    @Override
    public MoveValsatroIntoTrashUseCase get() {
        // The store is fetched per call, so the use case holds whatever store instance the
        // provider returns at that moment.
        return new MoveValsatroIntoTrashUseCase(dilemmaStoreProvider.get());
    }
}
