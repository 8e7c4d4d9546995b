/*
 * Each value on the dismiss request's action flow triggers a back navigation, and invoke suspends
 * while it collects.
 */
package settings.bindings

import com.quararen.settings.presentation.ui.screens.settings.SettingsVm

class BindBackAction(private val vm: SettingsVm) {
    suspend operator fun invoke() {
        vm.dismissRequest.actionFlow.collect {
            vm.dilemmaSettings.navigateBack()
        }
    }
}
