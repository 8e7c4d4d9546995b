/*
 * Supplies the result-visibility store as a preferences-backed ResultVisibilityPrefs, built on
 * each get call from the preferences source and the error logger.
 */
package app.factories.dilemma;

import app.data.store.ResultVisibilityStore;
import app.modules.RepositoryModule;
import app.preferences.AppPreferencesSource;
import app.data.repository.ResultVisibilityPrefs;

import javax.inject.Provider;

import prefs.ErrorLogger;

/**
 * Builds the result visibility store from the app's preferences and error logger.
 */
public final class ResultVisibilityStoreFactory implements Provider<ResultVisibilityStore> {
    public final RepositoryModule module;
    public final Provider<AppPreferencesSource> preferencesProvider;
    public final Provider<ErrorLogger> errorLoggerProvider;

    /**
     * The raw providers are assigned to typed fields without a check. A provider of the wrong type
     * therefore fails with ClassCastException only when get uses its value.
     */
    public ResultVisibilityStoreFactory(RepositoryModule module, Provider preferencesProvider, Provider errorLoggerProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public ResultVisibilityStore get() {
        return new ResultVisibilityPrefs(preferencesProvider.get(), errorLoggerProvider.get());
    }
}
