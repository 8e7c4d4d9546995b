package app.dilemma

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

internal class ResultVisibilityUpdater(
    private val vm: DilemmaVm,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The result visibility flag and every argument's visibility receive the same value.
        vm.resultVisibilityState.emit(vm.viewModelScope, value)

        // With no arguments snapshot, only the result visibility flag changes.
        vm.argumentsState.snapshot()?.let { arguments ->
            val updatedArguments =
                arguments.map {
                    it.copy(isVisible = value)
                }
            vm.argumentsState.emit(vm.viewModelScope, updatedArguments)
        }
    }
}
