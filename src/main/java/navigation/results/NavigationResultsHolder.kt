package navigation.results

import f0.h_2
import navigationentry.NavigationEntry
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
    abstract val navigationController: h_2

    /**
     * Pops the current destination from the back stack (without saving state).
     *
     * Returns false if the back stack is empty, otherwise whether the pop succeeded
     * and the controller reported the change.
     */
    override fun hasDismissableDestination(): Boolean {
        val controller = navigationController

        // With an empty stack nothing is popped and lastOrNull below never sees an empty list.
        if (controller.g_3.isEmpty()) return false

        // Pop the current (topmost) destination from the stack.
        val currentDestination = controller.g_3
            .lastOrNull()
            ?.m!!

        // The && short-circuits, so b() runs only after a successful pop.
        return controller.i(
            currentDestination.s,
            true,
            false,
        ) && controller.b()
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
