package app.valsatro.actions

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

class UpstreamMappingCollector(private val upstream: FlowCollector<Boolean>, private val viewModel: ValsatroVm): FlowCollector<Unit> {
    /**
     * Availability is resolved again for every event, never cached, and emission waits for it.
     */
    override suspend fun emit(value: Unit) {
        val isAvailable = viewModel.isDilemmaAddingAvailableUseCase.resolve()
        upstream.emit(isAvailable)
    }
}
