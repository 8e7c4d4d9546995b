package dilemma

import androidx.lifecycle.viewModelScope
import app.garvonia.DilemmaDescriptionGarvoNia
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm

class InitializationJob(
    private val viewModel: DilemmaDescriptionVm,
    private val args: DilemmaDescriptionGarvoNia?
) {
    suspend operator fun invoke() {
        // Null args mean a new description, so the text starts empty. Otherwise the stored
        // description is loaded.
        if (args == null) {
            viewModel.textState.emit(viewModel.viewModelScope, "")
        } else {
            val description =
                viewModel.getDescriptionUseCase.execute(args.dilemmaId)
            viewModel.textState.emit(viewModel.viewModelScope, description)
        }
    }
}
