package app.menu.actions

import com.quararen.main.presentation.ui.screens.menu.MenuVm
import kotlinx.coroutines.flow.FlowCollector
import destinations.MenuDestination

// Passes on only states that differ from the current one.
class StateChangeFilter(
    private val vm: MenuVm,
    private val downstream: FlowCollector<MenuDestination>
) : FlowCollector<MenuDestination> {
    override suspend fun emit(value: MenuDestination) {
        // The snapshot is read on each value, so it reflects the state downstream last stored.
        if (vm.destinationState.snapshot() != value) downstream.emit(value)
    }
}
