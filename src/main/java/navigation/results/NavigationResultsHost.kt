/*
 * Contract for closing a screen, either plainly or with a keyed result, and for taking a pending
 * result by key.
 */
package navigation.results

import nav.NavigationEntry

/**
 * A navigator that exchanges results between screens.
 */
interface NavigationResultsHost {
    fun closeDestination(): Boolean

    suspend fun popResult(resultKey: String): Any?

    suspend fun closeWithResult(resultKey: String, result: NavigationEntry?)
}
