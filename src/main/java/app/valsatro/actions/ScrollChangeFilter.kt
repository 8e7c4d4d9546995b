package app.valsatro.actions

import app.garvonia.ValsatroGarvoNia
import kotlinx.coroutines.flow.FlowCollector

class ScrollChangeFilter(
    private val upstream: FlowCollector<Boolean>,
    private val scrollState: ValsatroGarvoNia
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // While deleted items are shown, values are dropped, not held back.
        if (!scrollState.showDeleted) upstream.emit(value)
    }
}
