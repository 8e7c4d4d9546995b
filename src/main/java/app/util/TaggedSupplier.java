/*
 * Builds a new preferences-backed object on every get() call from the two providers it holds: tag
 * 0 gives a ProFeatureFlagStore, any other tag an ExampleDilemmaPrefs. The two constructors fill
 * the same three fields.
 */
package app.util;

import app.di.FragmentInjectorImpl;
import app.pro.ProFeatureFlagStore;
import app.preferences.AppPreferencesSource;
import app.data.repository.ExampleDilemmaPrefs;

import javax.inject.Provider;

import prefs.ErrorLogger;

/**
 * One class serves several roles. Tag selects what get() builds from the two providers it holds.
 */
public final class TaggedSupplier implements Provider {
    public final int tag;
    public final Object preferencesProvider;
    public final Object errorLoggerProvider;

    /**
     * Tag comes between the two providers.
     */
    public TaggedSupplier(Object preferencesProvider, int tag, Object errorLoggerProvider) {
        this.tag = tag;
        this.preferencesProvider = preferencesProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    @Override
    public Object get() {
        // Tag 0 casts both fields to Provider, while other tags need FragmentInjectorImpl's
        // PreferencesProvider and ErrorLoggerProvider types, so a mismatched provider throws
        // ClassCastException.
        switch (this.tag) {
            case 0:
                return new ProFeatureFlagStore(
                        (AppPreferencesSource) ((Provider) this.preferencesProvider).get(),
                        (ErrorLogger) ((Provider) this.errorLoggerProvider).get()
                );
            // Negative and unexpected tags also land here.
            default:
                return new ExampleDilemmaPrefs(
                        (AppPreferencesSource) ((FragmentInjectorImpl.PreferencesProvider) this.preferencesProvider).get(),
                        (ErrorLogger) ((FragmentInjectorImpl.ErrorLoggerProvider) this.errorLoggerProvider).get()
                );
        }
    }

    /**
     * This constructor takes the tag last and never stores its first argument.
     */
    public TaggedSupplier(Object ignored, Provider preferencesProvider, Provider errorLoggerProvider, int tag) {
        this.tag = tag;
        this.preferencesProvider = preferencesProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }
}
