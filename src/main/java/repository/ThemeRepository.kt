/*
 * Reads and stores the app theme the user picked, both synchronously.
 */
package repository

import appearance.AppTheme

interface ThemeRepository {
    fun getTheme(): AppTheme

    fun setTheme(theme: AppTheme)
}
