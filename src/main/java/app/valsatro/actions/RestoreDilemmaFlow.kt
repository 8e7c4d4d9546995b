/*
 * A cold Flow that, when collected, collects the upstream and routes each item through
 * RestoreDilemmaMapCollector before the given collector sees it.
 */
package app.valsatro.actions

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RestoreDilemmaFlow(
    private val upstream: Flow<Unit>,
    private val vm: ValsatroVm
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(RestoreDilemmaMapCollector(collector, vm))
    }
}
