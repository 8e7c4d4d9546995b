/*
 * Handles the undo action of the snackbar. Each event restores the items whose ids are in
 * vm.selectedIds, then clears those ids and resends the last search query so that the search path
 * loads the list again. A failed restore is only logged, and the flow ends there.
 */
package app.valsatro.actions

import timber.log.Timber
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class UndoTrashActionBinder(
    private val vm: ValsatroVm
) {
    suspend fun bind() {
        RestoreFlowProducer(vm.snackbarActionEvent.actionFlow, vm)
            .catch { error ->
                RestoreErrorHandler().handle(error)
            }.collect(
                collector = RestoreResultCollector(vm)
            )
    }

    // Restores the remembered valsatro on every undo event.
    private class RestoreFlowProducer(
        private val events: Flow<Unit>,
        private val vm: ValsatroVm
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            events.collect {
                // The restore finishes before the emit, so the ids are cleared and the list
                // refreshed only if the restore did not throw.
                vm.restoreValsatroUseCase(vm.selectedIds)
                collector.emit(Unit)
            }
        }
    }

    private class RestoreErrorHandler {
        suspend fun handle(error: Throwable) {
            Timber.e("Restore valsatro error: ${error.localizedMessage}")
        }
    }

    private class RestoreResultCollector(
        private val vm: ValsatroVm
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            vm.selectedIds = emptyList()
            // Resending the stored query makes the search path fetch again with the same text, so
            // the restored items appear.
            vm.searchQueryEvent.send(vm.searchQuery)
        }
    }
}
