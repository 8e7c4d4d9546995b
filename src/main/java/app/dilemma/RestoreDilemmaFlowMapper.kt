/*
 * Turns each restore event into a restore of this dilemma's id, then signals downstream.
 */
package app.dilemma

import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

internal class RestoreDilemmaFlowMapper(
    private val downstream: FlowCollector<Unit>,
    private val vm: DilemmaVm,
    private val item: DilemmaGarvoNia,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        vm.restoreValsatroUseCase.invoke(arrayListOf(item.dilemmaId))
        // Reached only if the restore call returns without throwing.
        downstream.emit(Unit)
    }
}
