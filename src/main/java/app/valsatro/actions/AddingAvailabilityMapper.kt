/*
 * Maps each Unit event to a Boolean by calling resolve on the view model's
 * isDilemmaAddingAvailableUseCase and emitting the answer downstream, one answer per event, in
 * arrival order.
 */
package app.valsatro.actions

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

class AddingAvailabilityMapper(private val downstream: FlowCollector<Boolean>, private val viewModel: ValsatroVm): FlowCollector<Unit> {
    /**
     * Availability is resolved again for every event, never cached, and emission waits for it.
     */
    override suspend fun emit(value: Unit) {
        val isAvailable = viewModel.isDilemmaAddingAvailableUseCase.resolve()
        downstream.emit(isAvailable)
    }
}
