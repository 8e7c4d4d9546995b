/*
 * Holds app-wide collaborators and sends navigation and recreation through the current activity.
 * The activity must be assigned before any method runs; otherwise the lateinit access throws.
 */
package settings

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.navigation.mainNavController
import app.preferences.AppPreferencesSource
import apptheme.AppThemeHolder
import com.quararen.proscons.R

/**
 * App-wide routes and the theme: the activity's navigation and its recreation.
 */
class DilemmaSettings(
    val mainPreferencesDataSource: AppPreferencesSource,
    val appThemeHolder: AppThemeHolder,
) {
    lateinit var activity: AppCompatActivity

    fun getNavController(): NavController =
        activity.mainNavController()

    fun openProFeatures() {
        getNavController().navigate(R.id.proFeaturesDestination)
    }

    fun navigateBack() {
        // popBackStack returns false when there is nothing to pop, and that result is dropped
        // here.
        getNavController().popBackStack()
    }

    fun recreate() {
        activity.recreate()
    }
}
