/*
 * Deselects every dilemma when the dismiss event fires: bind collects that flow, and the collector
 * rewrites the current list with all selection flags false and emits it to valsatroState.
 */
package app.valsatro.actions

import androidx.lifecycle.viewModelScope
import app.valsatro.models.Dilemma
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

class ClearSelectionsBinding(private val viewModel: ValsatroVm) {
    suspend fun bind() {
        viewModel.dismissEvent.actionFlow.collect(ClearSelectionsCollector(viewModel))
    }

    class ClearSelectionsCollector(private val viewModel: ValsatroVm): FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            val list = viewModel.valsatroState.snapshot() ?: return

            // Only selected items are copied and unselected ones are kept as they are; the list is
            // emitted even when nothing was selected.
            val updatedList = list.toMutableList().map {
                if (it.isSelected) {
                    it.copy(isSelected = false)
                } else {
                    it
                }
            }

            viewModel.valsatroState.emit(viewModel.viewModelScope, updatedList)
        }
    }
}
