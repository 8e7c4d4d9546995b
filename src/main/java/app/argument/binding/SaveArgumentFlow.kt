/*
 * Wraps the submit-event flow as a cold Flow of saved ids and leaves the per-event work to
 * SaveArgumentFlowMapper.
 */
package app.argument.binding

import app.garvonia.ArgumentGarvoNia
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each submit event to the id of the saved argument.
internal class SaveArgumentFlow(
    private val flow: Flow<Unit>,
    private val viewModel: ArgumentVm,
    private val argument: ArgumentGarvoNia,
) : Flow<Long> {
    /**
     * Nothing runs until this is collected, and each collection subscribes to the source flow anew
     * and sends its results to the given collector.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(
            SaveArgumentFlowMapper(collector, viewModel, argument),
            )
    }
}
