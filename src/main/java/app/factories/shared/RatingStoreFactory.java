/*
 * Supplies the rating store as a RatingPrefs over the app's preferences source and error logger,
 * built anew on each get call.
 */
package app.factories.shared;

import app.data.store.RatingStore;
import app.modules.RepositoryModule;
import app.preferences.AppPreferencesSource;
import app.data.repository.RatingPrefs;

import javax.inject.Provider;

import prefs.ErrorLogger;

/**
 * Builds the rate-us store from the app's preferences and error logger.
 */
public final class RatingStoreFactory implements Provider<RatingStore> {
    public final RepositoryModule module;
    public final Provider<AppPreferencesSource> preferencesProvider;
    public final Provider<ErrorLogger> errorLoggerProvider;

    /**
     * The raw providers are assigned to typed fields without a check, so a mismatched provider
     * fails with ClassCastException only when get runs.
     */
    public RatingStoreFactory(RepositoryModule module, Provider preferencesProvider, Provider errorLoggerProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public RatingStore get() {
        return new RatingPrefs(preferencesProvider.get(), errorLoggerProvider.get());
    }
}
