/*
 * Logs a failed argument save with the error's localized message.
 */
package app.argument.binding

internal class SaveArgumentErrorHandler(
    private val error: Throwable,
) {
    fun handle() {
        android.util.Log.e("SaveArgument", "Save argument error: ${error.localizedMessage}")
    }
}
