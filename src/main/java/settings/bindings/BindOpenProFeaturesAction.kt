/*
 * Each value on the navigation event's action flow opens pro features, and invoke suspends while
 * it collects.
 */
package settings.bindings

import com.quararen.settings.presentation.ui.screens.settings.SettingsVm

class BindOpenProFeaturesAction(private val vm: SettingsVm) {
    suspend operator fun invoke() {
        vm.navigationEvent.actionFlow.collect {
            vm.dilemmaSettings.openProFeatures()
        }
    }
}
