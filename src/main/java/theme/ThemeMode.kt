/*
 * Pairs each app theme with its style resource; mapToThemeMode converts one to one, using an
 * exhaustive when.
 */
package theme

import appearance.AppTheme
import com.quararen.proscons.R

/**
 * A theme as the activity applies it: [id] is its style.
 */
enum class ThemeMode(val id: Int) {
    Light(R.style.Theme_ProsCons_Light),
    Dark(R.style.Theme_ProsCons_Dark),
}

fun AppTheme.mapToThemeMode() = when (this) {
    AppTheme.Light -> ThemeMode.Light
    AppTheme.Dark -> ThemeMode.Dark
}
