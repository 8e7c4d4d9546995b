/*
 * Restores the currently selected ids, then forwards Unit downstream. The forward happens only
 * after the restore call returns, so an exception skips it.
 */
package app.valsatro.actions

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

class RestoreDilemmaMapCollector(
    private val downstream: FlowCollector<Unit>,
    private val vm: ValsatroVm
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        vm.restoreValsatroUseCase(vm.collectSelectedIds())
        downstream.emit(Unit)
    }
}
