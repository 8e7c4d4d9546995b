/*
 * Provider that assembles the example-dilemma use case from four other providers and asks each one
 * for a value only when get runs. Nothing is built at construction, so the factory can exist
 * before any of its dependencies do.
 */
package app.modules;

import adddescription.AddDilemmaDescriptionUseCase;

import app.data.store.ExampleDilemmaStore;
import app.request.AddArgumentUseCase;
import app.usecases.UseCaseModule;

import exampledilemma.AddExampleDilemmaIfNeededUseCase;

import javax.inject.Provider;

import resources.DilemmasContext;

/**
 * Builds AddExampleDilemmaIfNeeded: the app's strings, the example-dilemma flag and the add
 * dilemma and add argument use cases.
 */
public final class AddExampleDilemmaIfNeededUseCaseFactory implements Provider<AddExampleDilemmaIfNeededUseCase> {
    public final UseCaseModule module;
    public final Provider<DilemmasContext> resourceProvider;
    public final Provider<ExampleDilemmaStore> exampleDilemmaStoreProvider;
    public final Provider<AddDilemmaDescriptionUseCase> addDilemmaDescriptionUseCaseProvider;
    public final Provider<AddArgumentUseCase> addArgumentUseCaseProvider;

    public AddExampleDilemmaIfNeededUseCaseFactory(UseCaseModule module, Provider resourceProvider, Provider exampleDilemmaStoreProvider, Provider addDilemmaDescriptionUseCaseProvider, Provider addArgumentUseCaseProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
        this.exampleDilemmaStoreProvider = exampleDilemmaStoreProvider;
        this.addDilemmaDescriptionUseCaseProvider = addDilemmaDescriptionUseCaseProvider;
        this.addArgumentUseCaseProvider = addArgumentUseCaseProvider;
    }

    @Override
    public AddExampleDilemmaIfNeededUseCase get() {
        // The four values are passed by position in the order strings, flag store, add-description
        // use case, add-argument use case, which must match the use case's constructor. Nothing is
        // cached, so every get returns a separate instance.
        return new AddExampleDilemmaIfNeededUseCase(resourceProvider.get(), exampleDilemmaStoreProvider.get(), addDilemmaDescriptionUseCaseProvider.get(), addArgumentUseCaseProvider.get());
    }
}
