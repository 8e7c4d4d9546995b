package app.util;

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
            // Every tag other than 0 builds ExampleDilemmaPrefs.
            default:
                return new ExampleDilemmaPrefs(
                        (AppPreferencesSource) ((Provider) first).get(),
                        (ErrorLogger) ((Provider) second).get()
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
