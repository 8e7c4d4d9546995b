package dilemma

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm
import kotlinx.coroutines.flow.FlowCollector

class DescriptionChangedJob(
    private val viewModel: DilemmaDescriptionVm
) {
    suspend operator fun invoke() {
        // Each string from textChangedEvents is taken as the new description text and written into
        // textState.
        viewModel.textChangedEvents.actionFlow.collect(
            DescriptionChangedCollector(viewModel)
        )
    }

    class DescriptionChangedCollector(
        private val viewModel: DilemmaDescriptionVm
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            viewModel.textState.emit(viewModel.viewModelScope, value)
        }
    }
}
