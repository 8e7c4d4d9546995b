/*
 * A cold flow that, when collected, listens to the restore event stream and passes each event to
 * the mapper that performs the restore.
 */
package app.dilemma

import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RestoreDilemmaFlow(
    private val vm: DilemmaVm,
    private val item: DilemmaGarvoNia,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        vm.restoreEvent.actionFlow.collect(RestoreDilemmaFlowMapper(collector, vm, item))
    }
}
