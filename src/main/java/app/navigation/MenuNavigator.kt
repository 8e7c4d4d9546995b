/*
 * Drives the drawer screen. showHome and showTrash replace whatever sits in menu_content with a
 * new ValsatroFragment, whose argument says whether deleted dilemmas are shown. Pro features open
 * through the activity's main nav host instead.
 */
package app.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import app.garvonia.ValsatroGarvoNia
import com.quararen.architecture.navigation.Navigator
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment
import com.quararen.proscons.R

/**
 * The drawer menu's navigation: switches the menu's content between the dilemma list and the trash
 * (the same list screen with showDeleted), and opens the app's own screens.
 */
class MenuNavigator(private val activity: AppCompatActivity) : Navigator {

    fun getNavController(): NavController =
        activity.mainNavController()

    fun showHome() = showValsatro(false)

    fun showTrash() = showValsatro(true)

    fun openProFeatures() {
        getNavController().navigate(R.id.proFeaturesDestination)
    }

    /** The content keeps no back stack of its own. */
    override fun onBackPressed(): Boolean = false

    /**
     * The transaction runs through the parent fragment manager of the fragment already in the
     * container, so a fragment must be present before this is called. The replace is committed
     * without a back stack entry and runs asynchronously, so the new list does not appear until
     * the manager executes it.
     */
    private fun showValsatro(showDeleted: Boolean) {
        val content = activity.findViewById<FragmentContainerView>(R.id.menu_content)
        content.getFragment<Fragment>().parentFragmentManager.beginTransaction()
            .replace(
                R.id.menu_content,
                ValsatroFragment::class.java,
                bundleOf(MainNavigator.EXTRA_NAVIGATION_DTO to ValsatroGarvoNia(showDeleted)),
            )
            .commit()
    }
}
