package settings.bindings

import com.quararen.settings.presentation.ui.screens.settings.SettingsVm

class BindInitialization(private val vm: SettingsVm) {
    suspend operator fun invoke() {
        val canVoteForThemes = vm.isProFeaturesAvailable.isAvailable()
        // The dark theme is hidden whenever pro features are unavailable.
        vm.isDarkThemeHidden.send(!canVoteForThemes)
    }
}
