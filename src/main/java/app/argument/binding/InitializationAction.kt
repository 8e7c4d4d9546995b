/*
 * Loads the argument named by the entry and seeds the view model's description, importance and
 * positive flag from it.
 */
package app.argument.binding

import androidx.lifecycle.viewModelScope
import app.garvonia.ArgumentGarvoNia
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm

class InitializationAction(
    private val vm: ArgumentVm,
    private val entry: ArgumentGarvoNia
) {
    suspend operator fun invoke() {
        // The !! throws if the entry carries no argument id.
        val currentArgument = vm.getArgumentUseCase.findById(entry.argumentId!!)
        val description = currentArgument.description
        val importance = currentArgument.importance
        // Importance is only valid in the range 1..10
        if (importance !in 1 until 11) throw IllegalStateException(
            "importance is out of range: $importance"
        )
        // Nothing is emitted until the range check has passed, so a bad importance leaves all
        // three values untouched.
        vm.mutableDescription.emit(vm.viewModelScope, description)
        vm.mutableImportance.emit(vm.viewModelScope, importance)
        // Only a stored value of 1 counts as positive, so 0 or 2 both give false.
        vm.mutableIsPositive.emit(vm.viewModelScope, currentArgument.positive == 1)
    }
}
