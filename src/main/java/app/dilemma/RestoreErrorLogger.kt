package app.dilemma

import android.util.Log

internal class RestoreErrorLogger(
    private val error: Throwable,
) {
    /**
     * Only the localized message is logged and the stack trace is dropped.
     */
    fun log() {
        Log.e("RestoreDilemma", "Restore dilemma error: ${error.localizedMessage}")
    }
}
