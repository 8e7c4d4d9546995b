package dilemma

import androidx.lifecycle.viewModelScope
import app.garvonia.DilemmaDescriptionGarvoNia
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm

class InitializationJob(
    private val viewModel: DilemmaDescriptionVm,
    private val event: DilemmaDescriptionGarvoNia?
) {
    suspend operator fun invoke() {
        // A null event means a new description, so the text starts empty. Otherwise the stored
        // description is loaded.
        if (event == null) {
            viewModel.textState.emit(viewModel.viewModelScope, "")
        } else {
            val description =
                viewModel.getDescriptionUseCase.execute(event.dilemmaId)
            viewModel.textState.emit(viewModel.viewModelScope, description)
        }
    }
}
