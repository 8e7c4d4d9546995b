/*
 * Handles each successful restore signal by calling back on the view model's main navigator.
 */
package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

internal class RestoreSuccessCollector(
    private val vm: DilemmaVm,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        vm.mainNavigator.back()
    }
}
