package app.valsatro.actions

import C2.u_2
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

class ScrollStateCollector(private val vm: ValsatroVm) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Within ScrollAction, only values differing from the current flag arrive here.
        vm.isTrashModeSource.update(u_2.c(vm), value)
    }
}
