/*
 * Routes the app's navigation through the NavController of the activity's main nav host, which is
 * looked up again on every use. Screens that take arguments are opened by navigate. It picks the
 * destination from the argument object's class and puts the whole object in the bundle under
 * EXTRA_NAVIGATION_DTO. Results flow through the inherited NavigationResultsHolder: setResult
 * closes the current screen with a keyed result, and observeResult exposes the manager's flow for
 * a key.
 */
package app.navigation

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.garvonia.ArgumentGarvoNia
import app.garvonia.ConfirmationDialogGarvoNia
import app.garvonia.DilemmaDescriptionGarvoNia
import app.garvonia.DilemmaGarvoNia
import app.garvonia.TwoOptionsConfirmationDialogGarvoNia
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment
import com.quararen.proscons.R
import kotlinx.coroutines.flow.Flow
import nav.NavigationEntry
import navigation.results.NavigationResultsHolder
import navigationmanager.NavigationResultsManager

/**
 * Opens the app's screens in the activity's navigation host, each with its arguments, and passes
 * results back to the screen that opened them.
 */
class MainNavigator(
    private val activity: AppCompatActivity,
    private val navigationResultsManager: NavigationResultsManager,
) : NavigationResultsHolder(navigationResultsManager) {
    /**
     * This is a getter, not a stored field, so the controller is resolved from the activity's
     * fragment manager on each access instead of being cached.
     */
    override val navigationController: NavController
        get() = activity.mainNavController()

    fun navigate(dto: Parcelable) {
        // Any other Parcelable throws, so each new screen with arguments needs its own branch
        // here. For example, an ArgumentGarvoNia opens argumentDestination.
        val destination = when (dto) {
            is DilemmaGarvoNia -> R.id.dilemmaDestination
            is ArgumentGarvoNia -> R.id.argumentDestination
            is DilemmaDescriptionGarvoNia -> R.id.dilemmaDescriptionDestination
            is ConfirmationDialogGarvoNia -> R.id.confirmationDialogDestination
            is TwoOptionsConfirmationDialogGarvoNia -> R.id.twoOptionsConfirmationDialogDestination
            else -> throw IllegalArgumentException("No destination for $dto")
        }
        // The argument object travels in the bundle as a single Parcelable under one key, so each
        // destination reads exactly one extra.
        navigationController.navigate(destination, bundleOf(EXTRA_NAVIGATION_DTO to dto))
    }

    /** The description screen without arguments: a new dilemma. */
    fun openDilemmaDescription() {
        navigationController.navigate(R.id.dilemmaDescriptionDestination)
    }

    fun openTune() {
        navigationController.navigate(R.id.argumentsSettingsDestination)
    }

    fun openProFeatures() {
        navigationController.navigate(R.id.proFeaturesDestination)
    }

    fun openSettings() {
        navigationController.navigate(R.id.settingDestination)
    }

    fun back() {
        closeDestination()
    }

    /**
     * Closes the description screen and opens the dilemma in place of any open one, so back
     * leads to the list.
     */
    fun navigateToDilemma(dto: DilemmaGarvoNia) {
        // The description screen is popped first. Then popUpTo with inclusive set to true removes
        // any dilemma screen already on the stack. For example, list, A, description becomes list,
        // A, and navigating to B then leaves list, B.
        navigationController.popBackStack()
        navigationController.navigate(
            R.id.dilemmaDestination, bundleOf(EXTRA_NAVIGATION_DTO to dto),
            NavOptions.Builder().setPopUpTo(R.id.dilemmaDestination, true).build(),
        )
    }

    suspend fun setResult(key: String, result: NavigationEntry) {
        // The opening screen sees the result only if it observes the same key through
        // observeResult.
        closeWithResult(key, result)
    }

    /**
     * T is not checked here, so the caller must ask for the type that setResult stored under the
     * same key.
     */
    fun <T> observeResult(key: String): Flow<T> = navigationResultsManager.resultFlow(key)

    /** Loads the shown dilemma list again, after a dilemma was stored from outside it. */
    suspend fun reloadValsatro() {
        // Returns without reloading when the content container is missing or holds no fragment.
        val vm = activity.findViewById<FragmentContainerView>(R.id.menu_content)?.getFragment<ValsatroFragment>()?.valsatroVm ?: return
        // Sends the current query again as a new event, so the list runs its search again and
        // picks up the stored dilemma without the filter changing.
        vm.searchQueryEvent.send(vm.searchQuery)
    }

    companion object {
        /**
         * MenuNavigator uses the same bundle key for the list screen's argument, so changing it
         * affects both navigators.
         */
        const val EXTRA_NAVIGATION_DTO = "EXTRA_NAVIGATION_DTO"
    }
}

/** The NavController of the activity's navigation host, which holds the app's screens. */
fun AppCompatActivity.mainNavController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
