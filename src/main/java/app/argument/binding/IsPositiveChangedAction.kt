package app.argument.binding

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm

class IsPositiveChangedAction(
    private val vm: ArgumentVm
) {
    suspend operator fun invoke() {
        // Each loadingEvent value is written straight into mutableRequired.
        vm.loadingEvent.actionFlow.collect {
            vm.mutableRequired.emit(vm.viewModelScope, it)
        }
    }
}
