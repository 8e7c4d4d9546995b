/*
 * On each signal, reads the result visibility back from its use case and forwards it downstream as
 * a Boolean.
 */
package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

internal class ResultVisibilitySource(
    private val downstream: FlowCollector<Boolean>,
    private val vm: DilemmaVm,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val visibility = vm.getDilemmaResultVisibilityUseCase.invoke()
        downstream.emit(visibility)
    }
}
