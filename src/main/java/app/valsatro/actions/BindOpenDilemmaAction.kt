/*
 * Navigates to a dilemma's details screen for every dilemma the edit event flow emits, passing
 * only the dilemma's id to the destination.
 */
package app.valsatro.actions

import app.valsatro.models.Dilemma
import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens dilemma details for the selected item.
 */
internal class BindOpenDilemmaAction(
    private val vm: ValsatroVm,
) {
    /**
     * Suspends while collecting until the flow completes or the coroutine is cancelled, so the
     * calling coroutine is occupied for that time.
     */
    suspend fun bindOpenDilemmaAction() {
        vm.editDilemmaEvent.actionFlow.collect(
            collector = OpenDilemmaCollector(vm = vm),
        )
    }

    private class OpenDilemmaCollector(
        private val vm: ValsatroVm,
    ) : FlowCollector<Dilemma> {

        override suspend fun emit(value: Dilemma) {
            vm.mainNavigator.navigate(DilemmaGarvoNia(value.id))
        }
    }
}
