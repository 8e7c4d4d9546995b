/*
 * Navigates to the settings destination on each settings event, suspending while the event flow is
 * collected.
 */
package app.menu.actions

import com.quararen.main.R
import com.quararen.main.presentation.ui.screens.menu.MenuVm

class OpenSettingAction(
	private val vm: MenuVm
) {
	suspend operator fun invoke() {
		vm.settingsEvents.actionFlow.collect {
			vm.menuNavigator.getNavController().navigate(R.id.settingDestination, null, null)
		}
	}
}
