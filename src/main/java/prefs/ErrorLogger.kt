/*
 * Writes a failure and its stack trace to the error log under one fixed tag.
 */
package prefs

import android.util.Log

/**
 * Logs failures that the app carries on after.
 */
class ErrorLogger {
    fun log(error: Throwable) {
        Log.e("ProsCons", error.message, error)
    }
}
