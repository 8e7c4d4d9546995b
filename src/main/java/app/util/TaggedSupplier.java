package app.util;

import app.di.FragmentInjectorImpl;
import app.pro.ProFeatureFlagStore;
import app.preferences.AppPreferencesSource;
import app.repository2.ExampleDilemmaPrefs;

import javax.inject.Provider;

import prefs.ErrorLogger;

/**
 * One class serves several roles. Tag selects what get() builds from the two providers it holds.
 */
public final class TaggedSupplier implements Provider {
    public final int tag;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Target is stored as secondArg, and tag comes between the two objects.
     */
    public TaggedSupplier(Object target, int tag, Object extra) {
        this.tag = tag;
        this.secondArg = target;
        this.thirdArg = extra;
    }

    @Override
    public Object get() {
        int i = this.tag;
        Object first = this.secondArg;
        Object second = this.thirdArg;

        switch (i) {
            case 0:
                return new ProFeatureFlagStore(
                        (AppPreferencesSource) ((Provider) first).get(),
                        (ErrorLogger) ((Provider) second).get()
                );
            // Every tag other than 0 builds ExampleDilemmaPrefs. Providers from another role fail
            // their casts.
            default:
                return new ExampleDilemmaPrefs(
                        (AppPreferencesSource) ((FragmentInjectorImpl.CoreProvider) first).get(),
                        (ErrorLogger) ((FragmentInjectorImpl.NetworkProvider) second).get()
                );
        }
    }

    /**
     * The first argument is not stored.
     */
    public TaggedSupplier(Object ignored, Provider first, Provider second, int tag) {
        this.tag = tag;
        this.secondArg = first;
        this.thirdArg = second;
    }
}
