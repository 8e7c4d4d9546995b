/*
 * Collects menu destination events, passing on only those that differ from the stored destination,
 * then stores each new destination and shows its home or trash screen through the menu navigator.
 */
package app.menu.actions

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.menu.MenuVm
import destinations.MenuDestination

class OpenDestinationAction(
    private val vm: MenuVm
) {
    suspend operator fun invoke() {
        vm.destinationEvents.actionFlow.collect(
            StateChangeFilter(vm) {
                vm.destinationState.emit(vm.viewModelScope, it)
                when (it) {
                    MenuDestination.VALSATRO -> vm.menuNavigator.showHome()
                    MenuDestination.TRASH -> vm.menuNavigator.showTrash()
                }
            }
        )
    }
}
