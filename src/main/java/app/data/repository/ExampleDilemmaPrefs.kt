/*
 * Keeps one boolean preference recording whether the example dilemma has been added. Reading it
 * defaults to false, and marking it writes true through the put helper with errorLogger.
 */
package app.data.repository

import app.preferences.AppPreferencesSource
import app.data.store.ExampleDilemmaStore
import app.util.put
import prefs.ErrorLogger

class ExampleDilemmaPrefs(
    private val prefsSource: AppPreferencesSource,
    private val errorLogger: ErrorLogger
) : ExampleDilemmaStore {
    override fun isExampleDilemmaAdded(): Boolean = prefsSource
        .preferences()
        .getBoolean("EXAMPLE_DILEMMA_IS_ADDED_PREFS_KEY", false)

    /**
     * Nothing in this class writes false, so once the flag is set it stays set.
     */
    override fun markExampleDilemmaAdded() {
        put(
            prefsSource.preferences(),
            "EXAMPLE_DILEMMA_IS_ADDED_PREFS_KEY",
            true,
            errorLogger
        )
    }
}
