/*
 * Loads the stored result visibility once and publishes it to the view model's state in its scope.
 */
package app.dilemma

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm

internal class ResultVisibilityInitializer(
    private val vm: DilemmaVm,
) {
    suspend operator fun invoke() {
        val resultVisibility = vm.getDilemmaResultVisibilityUseCase.invoke()
        vm.resultVisibilityState.emit(vm.viewModelScope, resultVisibility)
    }
}
