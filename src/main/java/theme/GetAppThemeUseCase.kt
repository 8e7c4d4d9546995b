/*
 * Reads the stored theme through the repository, synchronously, on each call.
 */
package theme

import repository.ThemeRepository

/**
 * The theme the user chose, light unless one was stored.
 */
class GetAppThemeUseCase(private val themeRepository: ThemeRepository) {
    fun execute() = themeRepository.getTheme()
}
