/*
 * Sends true to isDarkThemeHidden when pro features are unavailable, and false otherwise, once per
 * call.
 */
package settings.bindings

import com.quararen.settings.presentation.ui.screens.settings.SettingsVm

class BindInitialization(private val vm: SettingsVm) {
    suspend operator fun invoke() {
        vm.isDarkThemeHidden.send(!vm.isProFeaturesAvailable.isAvailable())
    }
}
