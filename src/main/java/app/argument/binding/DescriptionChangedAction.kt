package app.argument.binding

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm

class DescriptionChangedAction(
    private val vm: ArgumentVm
) {
    suspend operator fun invoke() {
        // Each emitted value replaces mutableDescription, updated within the view model's scope.
        vm.descriptionChangedEvent.actionFlow.collect {
            vm.mutableDescription.emit(
                vm.viewModelScope,
                it
            )
        }
    }
}
