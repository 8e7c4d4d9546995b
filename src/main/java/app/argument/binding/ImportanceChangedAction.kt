package app.argument.binding

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm

class ImportanceChangedAction(
    private val vm: ArgumentVm
) {
    suspend operator fun invoke() {
        // Each selected index is stored in mutableType as an Int via toInt.
        vm.selectedIndexEvent.actionFlow.collect {
            vm.mutableType.emit(
                vm.viewModelScope,
                it.toInt()
            )
        }
    }
}
