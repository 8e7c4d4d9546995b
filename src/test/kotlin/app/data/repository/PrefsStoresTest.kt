/*
 * Checks two preference-backed stores over the Robolectric application's preferences: the
 * remembered sort order, and the schedule on which the rating prompt is shown.
 */
package app.data.repository

import android.app.Application
import app.model.SortType
import app.preferences.AppPreferencesSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.ErrorLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsStoresTest {
    private val preferences = AppPreferencesSource(RuntimeEnvironment.getApplication())

    @Test
    fun sortTypeDefaultsToTimeAndIsRemembered() {
        val store = SortTypePrefs(preferences, ErrorLogger())
        assertEquals(SortType.Time, store.getSortType())
        store.setSortType(SortType.Importance)
        // A second SortTypePrefs over the same preferences reads Importance, so the choice was
        // written to the preferences.
        assertEquals(SortType.Importance, SortTypePrefs(preferences, ErrorLogger()).getSortType())
    }

    @Test
    fun ratingPromptEveryThirdLaunchUntilRated() {
        val store = RatingPrefs(preferences, ErrorLogger())
        // Only calls 3 and 6 answer true: the prompt comes on every third call.
        assertEquals(listOf(false, false, true, false, false, true), List(6) { store.shouldShowRatingPrompt() })
        store.markAppRated()
        // After markAppRated, no further call answers true.
        assertEquals(listOf(false, false, false), List(3) { store.shouldShowRatingPrompt() })
    }
}
