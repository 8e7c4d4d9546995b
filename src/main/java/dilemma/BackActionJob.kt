/*
 * Navigates back once for each dismiss event from the description view model. Invoking the job
 * keeps the caller suspended until that flow completes or its coroutine is cancelled.
 */
package dilemma

import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm
import kotlinx.coroutines.flow.FlowCollector

class BackActionJob(
    private val viewModel: DilemmaDescriptionVm
) {
    suspend operator fun invoke() {
        viewModel.dismissEvents.actionFlow.collect(
            BackActionCollector(viewModel)
        )
    }

    class BackActionCollector(
        private val viewModel: DilemmaDescriptionVm,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.mainNavigator.back()
        }
    }
}
