package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm

/** Update dilemma result visibility. */
internal class ResultVisibilityChangedAction(private val vm: DilemmaVm) {
    suspend operator fun invoke() {
        // For each toggle event, toggle and store visibility, read it back, then apply it to state.
        vm.toggleResultVisibilityEvent.actionFlow.collect(
            ResultVisibilityMapper(ResultVisibilitySource(ResultVisibilityUpdater(vm), vm), vm),
        )
    }
}
