/*
 * Opens the private preferences file named after the package with a _preferences suffix, and does
 * so on each call to preferences().
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's main preferences file.
 */
class AppPreferencesSource(private val context: Context) {
    fun preferences(): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
}
