/*
 * Opens tune through the main navigator on every event it receives, ignoring the Unit value.
 */
package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

internal class TuneCollector(
    private val vm: DilemmaVm,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        vm.mainNavigator.openTune()
    }
}
