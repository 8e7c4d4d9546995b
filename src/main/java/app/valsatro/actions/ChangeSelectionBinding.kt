/*
 * Toggles one dilemma's selection when a selection-change event arrives. bind suspends while it
 * collects that flow with the nested collector, which finds the dilemma by id and writes a fresh
 * list back to the shared valsatroState in the view model's scope.
 */
package app.valsatro.actions

import androidx.lifecycle.viewModelScope
import app.valsatro.models.Dilemma
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

class ChangeSelectionBinding(private val viewModel: ValsatroVm) {
    suspend fun bind() {
        viewModel.changeSelectionEvent.actionFlow.collect(SelectionChangeCollector(viewModel))
    }

    class SelectionChangeCollector(private val viewModel: ValsatroVm): FlowCollector<Dilemma> {
        override suspend fun emit(value: Dilemma) {
            // With no list loaded yet, or a dilemma no longer in it, the event is dropped and
            // nothing is written.
            val list = viewModel.valsatroState.snapshot() ?: return
            val index = list.indexOfFirst { it.id == value.id }.takeIf { it >= 0 } ?: return
            val item = list[index]

            val updatedList = list.toMutableList()
            // The new flag inverts the event's own value, not the stored item's: an event carrying
            // isSelected = true stores false.
            updatedList[index] = item.copy(isSelected = !value.isSelected)

            viewModel.valsatroState.emit(viewModel.viewModelScope, updatedList)
        }
    }
}
