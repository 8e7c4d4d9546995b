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
    override fun hasDismissableDestination(): Boolean {
        return navigationController.popBackStack()
    }

    override suspend fun popResult(resultKey: String): Any? {
        return navigationResultsManager.popResult(resultKey)
    }

    override suspend fun awaitResult(resultKey: String, destinationId: NavigationEntry?) {
        // Dismissal starts only after this suspending wait returns, and its Boolean result goes
        // unused.
        navigationResultsManager.awaitResult(resultKey, destinationId)

        // Once the result has arrived, close the current destination.
        hasDismissableDestination()
    }
}
