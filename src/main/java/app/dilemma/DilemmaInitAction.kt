/*
 * Each time the view model's reload event fires, this loads one dilemma by the id held in the
 * garvoNia argument, maps it to UI form, orders its arguments by the stored sort setting and
 * publishes both to the view model's states. run hands each event to the inner collector, which
 * does all the work.
 */
package app.dilemma

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import app.garvonia.DilemmaGarvoNia
import app.model.SortType
import kotlinx.coroutines.flow.FlowCollector
import android.util.Log
import uimodels.mapToDilemmaUi

class DilemmaInitAction(
    private val vm: DilemmaVm,
    private val garvoNia: DilemmaGarvoNia,
) {

    suspend fun run() {
        // Suspends until the event flow completes, so every reload event reloads and
        // re-sorts the dilemma.
        vm.reloadEvent.actionFlow.collect(DilemmaInitCollector())
    }

    private inner class DilemmaInitCollector : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            loadAndBind()
        }

        private suspend fun loadAndBind() {
            try {
                val dilemma = vm.getDilemmaUseCase(garvoNia.dilemmaId)
                val dilemmaUi = mapToDilemmaUi(dilemma)
                val sortType = vm.getArgumentsSortTypeUseCase()
                // The when lists both SortType cases with no else branch, so a new SortType value
                // must be handled here before this compiles.
                val sortedArguments = when (sortType) {
                    SortType.Importance -> dilemmaUi.arguments.sortedWith(
                        DescendingWeightComparator()
                    )
                    SortType.Time -> dilemmaUi.arguments.sortedWith(
                        DescendingTimestampComparator()
                    )
                }
                // The dilemma as loaded, not its UI mapping, is published, while the arguments
                // come from the mapped copy.
                vm.dilemmaState.emit(vm.viewModelScope, dilemma)
                vm.argumentsState.emit(vm.viewModelScope, sortedArguments)
            } catch (e: Exception) {
                Log.e("DilemmaInitAction", "Init dilemma error: ${e.localizedMessage}")
            }
        }
    }
}
