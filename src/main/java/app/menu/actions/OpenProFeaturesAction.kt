/*
 * Opens the pro features screen through the menu navigator for each pro features event, suspending
 * while collecting.
 */
package app.menu.actions

import com.quararen.main.presentation.ui.screens.menu.MenuVm

class OpenProFeaturesAction(
    private val vm: MenuVm
) {
    suspend operator fun invoke() {
        vm.proFeaturesEvents.actionFlow.collect {
            vm.menuNavigator.openProFeatures()
        }
    }
}
