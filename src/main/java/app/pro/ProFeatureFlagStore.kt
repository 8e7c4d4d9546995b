/*
 * Holds one pro-features flag in app preferences: isEnabled reads it and gives false while it is
 * unset, and run stores true through put, passing along the error logger.
 */
package app.pro

import app.callback.ActionCallback
import app.preferences.AppPreferencesSource
import app.util.put
import prefs.ErrorLogger

class ProFeatureFlagStore(
    private val preferences: AppPreferencesSource,
    private val errorReporter: ErrorLogger
) : ActionCallback {

    override fun isEnabled(): Boolean {
        return preferences.preferences().getBoolean("IS_PRO_FEATURES_AVAILABLE_PREFS_KEY", false)
    }

    override fun run() {
        put(preferences.preferences(), "IS_PRO_FEATURES_AVAILABLE_PREFS_KEY", true, errorReporter)
    }
}
