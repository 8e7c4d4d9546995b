/*
 * Loads the saved sort type once and seeds the dialog's store with its UI form, which is the
 * reverse of the mapping used on accept.
 */
package app.presentation.argumentsettings

import app.model.SortType
import app.uimodel.SortTypeUi
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm

internal class InitializationCoroutine(
    private val viewModel: ArgumentsSettingsVm,
) {
    suspend operator fun invoke() {
        val sortType =
            when (viewModel.getArgumentsSortTypeUseCase()) {
                SortType.Time -> SortTypeUi.ByTime
                SortType.Importance -> SortTypeUi.ByImportance
            }

        viewModel.sortTypeStore.emit(sortType)
    }
}
