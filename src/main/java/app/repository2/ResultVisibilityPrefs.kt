package app.repository2

import app.data.prefs.AppPreferencesSource
import app.store.ResultVisibilityStore
import app.util.ErrorLogger
import app.util.put

class ResultVisibilityPrefs(
    private val prefsSource: AppPreferencesSource,
    private val errorLogger: ErrorLogger
) : ResultVisibilityStore {
    /**
     * Defaults to true, so results show until a choice has been stored under this key.
     */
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
