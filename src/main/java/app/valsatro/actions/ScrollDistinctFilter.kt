/*
 * Forwards a visibility flag only if it differs from isFabVisibleState's current snapshot. For
 * example, a snapshot of true drops true and passes false.
 */
package app.valsatro.actions

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

class ScrollDistinctFilter(
    private val downstream: FlowCollector<Boolean>,
    private val vm: ValsatroVm
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value != vm.isFabVisibleState.snapshot()) {
            downstream.emit(value)
        }
    }
}
