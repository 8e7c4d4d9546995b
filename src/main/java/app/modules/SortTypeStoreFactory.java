/*
 * Provider that binds the SortTypeStore interface to SortTypePrefs, built from the app's
 * preferences source, and creates a new instance on every get.
 */
package app.modules;

import app.data.store.SortTypeStore;
import app.preferences.AppPreferencesSource;
import app.data.repository.SortTypePrefs;

import javax.inject.Provider;

import prefs.ErrorLogger;

/**
 * Builds the arguments sort type store from the app's preferences and error logger.
 */
public final class SortTypeStoreFactory implements Provider<SortTypeStore> {
    public final RepositoryModule module;
    public final Provider<AppPreferencesSource> preferencesProvider;
    public final Provider<ErrorLogger> errorLoggerProvider;

    public SortTypeStoreFactory(RepositoryModule module, Provider preferencesProvider, Provider errorLoggerProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public SortTypeStore get() {
        // Callers receive only the interface, so they cannot reach members specific to
        // SortTypePrefs. The preferences source and the logger are fetched at call time.
        return new SortTypePrefs(preferencesProvider.get(), errorLoggerProvider.get());
    }
}
