package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm

/** Open tune. */
internal class TuneAction(private val vm: DilemmaVm) {
    suspend operator fun invoke() {
        // Opens tune for every tune event, not only the first.
        vm.tuneEvent.actionFlow.collect(TuneCollector(vm))
    }
}
