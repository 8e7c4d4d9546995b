/*
 * Decides when to show a rating prompt from two preference values, a rated flag and a launch
 * counter. Each call to shouldShowRatingPrompt both reads and advances the counter, so every call
 * counts as one launch.
 */
package app.data.repository

import app.preferences.AppPreferencesSource
import app.data.store.RatingStore
import app.util.put
import prefs.ErrorLogger

class RatingPrefs(
    private val prefsSource: AppPreferencesSource,
    private val errorLogger: ErrorLogger
) : RatingStore {
    override fun markAppRated() {
        put(
            prefsSource.preferences(),
            "1.5.4_IS_APP_RATED_PREFS_KEY",
            true,
            errorLogger
        )
    }

    /**
     * After markAppRated has stored true, this returns false and leaves the counter untouched.
     */
    override fun shouldShowRatingPrompt(): Boolean {
        val isAppRated = prefsSource
            .preferences()
            .getBoolean("1.5.4_IS_APP_RATED_PREFS_KEY", false)

        if (isAppRated) {
            return false
        }

        // A missing counter reads as 1. For example, on a fresh install successive calls read 1, 2
        // and 3 and return false, false and true, and the third call writes 1 back.
        val launchesCount = prefsSource
            .preferences()
            .getInt("LAUNCHES_COUNT_PREFS_KEY", 1)

        // Prompt on every third launch and start counting again
        return if (launchesCount >= 3) {
            put(
                prefsSource.preferences(),
                "LAUNCHES_COUNT_PREFS_KEY",
                1,
                errorLogger
            )
            true
        } else {
            put(
                prefsSource.preferences(),
                "LAUNCHES_COUNT_PREFS_KEY",
                launchesCount + 1,
                errorLogger
            )
            false
        }
    }
}
