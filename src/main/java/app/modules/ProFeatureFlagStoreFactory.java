/*
 * Each get fetches the preferences source and the logger and passes them to a new store. Two calls
 * therefore give two separate store objects.
 */
package app.modules;

import app.pro.ProFeatureFlagStore;
import app.preferences.AppPreferencesSource;

import javax.inject.Provider;

import prefs.ErrorLogger;

/**
 * Builds the store of the "pro features available" flag from the app's preferences and error
 * logger.
 */
public final class ProFeatureFlagStoreFactory implements Provider<ProFeatureFlagStore> {
    public final RepositoryModule module;
    public final Provider<AppPreferencesSource> preferencesProvider;
    public final Provider<ErrorLogger> errorLoggerProvider;

    public ProFeatureFlagStoreFactory(RepositoryModule module, Provider preferencesProvider, Provider errorLoggerProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public ProFeatureFlagStore get() {
        // The order follows the store's constructor: preferences first and logger second, both
        // fetched at call time.
        return new ProFeatureFlagStore(preferencesProvider.get(), errorLoggerProvider.get());
    }
}
