/*
 * Logs a restore failure's localized message at error level via Timber.
 */
package app.dilemma

import timber.log.Timber

internal class RestoreErrorLogger(
    private val error: Throwable,
) {
    fun log() {
        Timber.e("Restore dilemma error: ${error.localizedMessage}")
    }
}
