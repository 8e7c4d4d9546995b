/*
 * On each toggle event, stores the inverse of the current result visibility, then signals
 * downstream.
 */
package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

internal class ResultVisibilityMapper(
    private val downstream: FlowCollector<Unit>,
    private val vm: DilemmaVm,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // True stores false; a null snapshot throws NullPointerException.
        val dilemmaResultVisibility = !vm.resultVisibilityState.snapshot()!!
        vm.setDilemmaResultVisibilityUseCase.invoke(dilemmaResultVisibility)

        downstream.emit(Unit)
    }
}
