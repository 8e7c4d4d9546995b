package app.pro

import app.callback.ActionCallback
import common.ErrorLogger
import common.PrefsHelper
import storage.AppPreferencesSource

class ProFeatureFlagStore(
    private val preferences: AppPreferencesSource,
    private val errorReporter: ErrorLogger
) : ActionCallback {

    override fun isEnabled(): Boolean {
        // An absent key reads as false, so pro features stay off until run() stores true under
        // this same key.
        return preferences.sharedPreferences.getBoolean("IS_PRO_FEATURES_AVAILABLE_PREFS_KEY", false)
    }

    override fun run() {
        PrefsHelper.putValue(preferences.sharedPreferences, "IS_PRO_FEATURES_AVAILABLE_PREFS_KEY", true, errorReporter)
    }
}
