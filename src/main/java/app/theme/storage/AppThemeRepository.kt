/*
 * Stores the app theme as a name string in app preferences and maps that name back to an AppTheme
 * when it is read.
 */
package app.theme.storage

import appearance.AppTheme
import repository.ThemeRepository
import app.preferences.AppPreferencesSource
import app.util.put
import prefs.ErrorLogger

private const val APP_THEME_PREFS_KEY = "APP_THEME_PREFS_KEY"

internal class AppThemeRepository(
    private val preferencesSource: AppPreferencesSource,
    private val errorLogger: ErrorLogger,
) : ThemeRepository {

    override fun getTheme(): AppTheme {
        // A missing entry reads as "Light", so the light theme is the default; any stored name
        // other than "Light" or "Dark" throws.
        val name = preferencesSource.preferences().getString(
            APP_THEME_PREFS_KEY,
            "Light",
        ) as String
        return when (name) {
            "Light" -> AppTheme.Light
            "Dark" -> AppTheme.Dark
            else -> throw Exception("Cast operation error. Unknown app theme name: $name")
        }
    }

    override fun setTheme(theme: AppTheme) {
        // Saves theme.value under the same key that getTheme reads back.
        put(
            preferencesSource.preferences(),
            APP_THEME_PREFS_KEY,
            theme.value,
            errorLogger,
        )
    }
}
