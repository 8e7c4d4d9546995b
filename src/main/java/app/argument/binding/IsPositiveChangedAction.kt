/*
 * Copies each positive or negative toggle from the view model's event flow into its positive
 * state, for as long as the caller keeps collecting.
 */
package app.argument.binding

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm

class IsPositiveChangedAction(
    private val vm: ArgumentVm
) {
    suspend operator fun invoke() {
        // Each isPositiveChangedEvent value is written straight into mutableIsPositive.
        vm.isPositiveChangedEvent.actionFlow.collect {
            vm.mutableIsPositive.emit(vm.viewModelScope, it)
        }
    }
}
