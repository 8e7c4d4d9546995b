/*
 * Logs a failure to apply the chosen sort type with its localized message.
 */
package app.presentation.argumentsettings

import android.util.Log

internal class AcceptErrorHandler(
    private val error: Throwable,
) {
    fun handle() {
        Log.e("ArgumentsSettings", "Set arguments sort type error: ${error.localizedMessage}")
    }
}
