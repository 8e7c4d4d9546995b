/*
 * On accept, converts the sort type selected in the dialog into the domain SortType, saves it
 * through the use case, then reports a positive result to the caller of the dialog.
 */
package app.presentation.argumentsettings

import app.model.SortType
import app.garvonia.ArgumentsSettingsResultGarvoNia
import app.uimodel.SortTypeUi
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptResultCollector(
    private val viewModel: ArgumentsSettingsVm,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleSettings()
    }

    private suspend fun handleSettings() {
        // With nothing selected in the store, the accept does nothing and no result is set.
        val currentSortType =
            viewModel.sortTypeStore.value ?: return
        val sortType =
            when (currentSortType) {
                SortTypeUi.ByTime -> SortType.Time
                SortTypeUi.ByImportance -> SortType.Importance
            }

        viewModel.setArgumentsSortTypeUseCase(sortType)
        // Passing true marks the dialog as accepted, while CancelActionCollector sends false under
        // the same key.
        viewModel.mainNavigator.setResult(
            "ARGUMENTS_SETTINGS_REQUEST_KEY",
            ArgumentsSettingsResultGarvoNia(true),
            )
    }
}
