/*
 * Navigates to the description screen for the current dilemma each time the dilemma view model
 * emits an edit-description event. Invoking the job suspends the caller while it collects that
 * flow.
 */
package app.dilemma

import app.garvonia.DilemmaDescriptionGarvoNia
import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

class EditDescriptionJob(
    private val viewModel: DilemmaVm,
    private val garvoNia: DilemmaGarvoNia,
) {
    suspend operator fun invoke() {
        viewModel.editDescriptionEvent.actionFlow.collect(EditDescriptionCollector(viewModel, garvoNia))
    }

    class EditDescriptionCollector(
        private val viewModel: DilemmaVm,
        private val garvoNia: DilemmaGarvoNia
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // The id comes from the args given at construction, so every event opens the same
            // dilemma.
            viewModel.mainNavigator.navigate(
                DilemmaDescriptionGarvoNia(garvoNia.dilemmaId)
            )
        }
    }
}
