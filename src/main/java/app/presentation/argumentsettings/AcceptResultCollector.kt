package app.presentation.argumentsettings

import app.domain.ArgumentsSortType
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
        val currentSortType =
            viewModel.sortTypeStore.value ?: return
        val sortType =
            when (currentSortType) {
                SortTypeUi.ByTime -> ArgumentsSortType.SORT_BY_TIME
                SortTypeUi.ByImportance -> ArgumentsSortType.SORT_BY_IMPORTANCE
            }

        viewModel.setSortTypeUseCase(sortType)
        // Runs only after the save returns; true marks acceptance under the key
        // CancelActionCollector also uses.
        viewModel.mainNavigator.setResult(
            "ARGUMENTS_SETTINGS_REQUEST_KEY",
            ArgumentsSettingsResultGarvoNia(true),
            )
    }
}
