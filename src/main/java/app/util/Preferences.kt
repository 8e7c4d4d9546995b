/*
 * Writes one preference through a single editor, picking the typed put method from the value's
 * runtime type.
 */
package app.util

import android.content.SharedPreferences
import prefs.ErrorLogger

/**
 * Stores one value under key; a value of a type preferences can't hold is logged, not stored.
 */
fun put(preferences: SharedPreferences, key: String, value: Any, errorLogger: ErrorLogger) {
    val editor = preferences.edit()
    when (value) {
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is String -> editor.putString(key, value)
        else -> return errorLogger.log(IllegalArgumentException("Unsupported preference type: ${value::class.java}"))
    }
    // Reached only for the five handled types, because the else branch returns first; apply writes
    // asynchronously.
    editor.apply()
}
