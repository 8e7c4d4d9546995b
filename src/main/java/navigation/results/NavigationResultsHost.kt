package navigation.results

import nav.NavigationEntry

/**
 * A navigator that exchanges results between screens.
 */
interface NavigationResultsHost {
    fun hasDismissableDestination(): Boolean

    suspend fun popResult(resultKey: String): Any?

    suspend fun awaitResult(resultKey: String, destinationId: NavigationEntry?)
}
