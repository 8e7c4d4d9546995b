package app.argument.binding

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm

class ImportanceChangedAction(
    private val vm: ArgumentVm
) {
    suspend operator fun invoke() {
        // Each importance is stored in mutableImportance as an Int via toInt.
        vm.importanceChangedEvent.actionFlow.collect {
            vm.mutableImportance.emit(
                vm.viewModelScope,
                it.toInt()
            )
        }
    }
}
