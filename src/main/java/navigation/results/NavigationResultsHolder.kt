package navigation.results

import androidx.navigation.NavController
import nav.NavigationEntry
import navigationmanager.NavigationResultsManager

/**
 * Exchanges navigation results through a [NavigationResultsManager] and closes the
 * current destination once an awaited result has arrived.
 */
abstract class NavigationResultsHolder(
    private val navigationResultsManager: NavigationResultsManager
) : NavigationResultsHost {
    /**
     * Navigation controller whose back stack is popped when the current destination is closed.
     */
    abstract val navigationController: NavController

    /**
     * Pops the current destination from the back stack (without saving state).
     *
     * Returns false if the back stack is empty, otherwise whether the pop succeeded
     * and the controller reported the change.
     */
    override fun closeDestination(): Boolean {
        return navigationController.popBackStack()
    }

    override suspend fun popResult(resultKey: String): Any? {
        return navigationResultsManager.popResult(resultKey)
    }

    override suspend fun closeWithResult(resultKey: String, result: NavigationEntry?) {
        // The destination is closed only after the result is stored, and the Boolean result of
        // closeDestination goes unused.
        navigationResultsManager.putResult(resultKey, result)

        // Once the result has arrived, close the current destination.
        closeDestination()
    }
}
