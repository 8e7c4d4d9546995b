/*
 * Stores whether results are shown as one boolean preference that defaults to true when nothing is
 * saved, and writes the caller's value through the put helper with errorLogger.
 */
package app.data.repository

import app.preferences.AppPreferencesSource
import app.data.store.ResultVisibilityStore
import app.util.put
import prefs.ErrorLogger

class ResultVisibilityPrefs(
    private val prefsSource: AppPreferencesSource,
    private val errorLogger: ErrorLogger
) : ResultVisibilityStore {
    override fun isResultVisible(): Boolean = prefsSource
        .preferences()
        .getBoolean("IS_RESULT_VISIBLE_PREFS_KEY", true)

    override fun setResultVisible(isVisible: Boolean) {
        put(
            prefsSource.preferences(),
            "IS_RESULT_VISIBLE_PREFS_KEY",
            isVisible,
            errorLogger
        )
    }
}
