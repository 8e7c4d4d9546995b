/*
 * Chains a move-to-trash pipeline onto the view model's event flow. For each event, a custom Flow
 * wrapper reads the current selection into a shared Ref, asks the use case to trash those ids, and
 * only then passes the event on. The collector at the end reads that same Ref back into the view
 * model, reports how many ids were moved and re-sends the search query. The Ref is the only link
 * between the mapping stage and the collector, so the mapper must write it before it emits.
 */
package app.valsatro.actions

import android.util.Log
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Moves the selected valsatro to the trash each time the action flow emits.
 */
internal class BindMoveToTrashAction(
    private val vm: ValsatroVm,
    private val selection: Ref.ObjectRef<List<Long>>,
) {
    suspend fun bindMoveDilemmaIntoTrashAction() {
        // Because catch sits after the mapping stage, a failure in collectSelectedIds or the use
        // case is logged and then ends this binding, so later events are not handled; exceptions
        // thrown by TrashResultCollector itself are not caught here and propagate to the caller.
        TrashSelectionFlow(
            upstream = vm.moveSelectedToTrashEvent.actionFlow,
            selection = selection,
            vm = vm,
        )
            .catch { throwable -> TrashErrorLogger(throwable = throwable).log() }
            .collect(
                collector = TrashResultCollector(
                    vm = vm,
                    selection = selection,
                ),
            )
    }

    private class TrashSelectionFlow(
        private val upstream: Flow<Unit>,
        private val selection: Ref.ObjectRef<List<Long>>,
        private val vm: ValsatroVm,
    ) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(
                collector = TrashSelectionMapper(
                    downstream = collector,
                    selection = selection,
                    vm = vm,
                ),
            )
        }

        private class TrashSelectionMapper(
            private val downstream: FlowCollector<Unit>,
            private val selection: Ref.ObjectRef<List<Long>>,
            private val vm: ValsatroVm,
        ) : FlowCollector<Unit> {

            override suspend fun emit(value: Unit) {
                // Stored before the use case runs so the collector, which receives only Unit, sees
                // the same list; for example, selected ids 4 and 9 give a list of size 2, later
                // sent as the moved count.
                selection.element = vm.collectSelectedIds()
                vm.moveValsatroIntoTrashUseCase(selection.element)
                // Reached only after the use case returns, so if it throws, nothing reaches the
                // collector for this event.
                downstream.emit(value = value)
            }
        }
    }

    private class TrashErrorLogger(
        private val throwable: Throwable,
    ) {
        fun log() {
            // Logs only the localized message under the tag shown, not the stack trace.
            Log.e("ValsatroVm", "Move valsatro to the trash error: ${throwable.localizedMessage}")
        }
    }

    private class TrashResultCollector(
        private val vm: ValsatroVm,
        private val selection: Ref.ObjectRef<List<Long>>,
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            updateTrashState()
        }

        private suspend fun updateTrashState() {
            // Writes the list captured before trashing back into the view model's selection.
            vm.selectedIds = selection.element
            vm.movedToTrashCountEvent.send(selection.element.size)
            // Sent after the count, so listeners on searchQueryEvent get the current query once
            // per trashed batch.
            vm.searchQueryEvent.send(vm.searchQuery)
        }
    }
}
