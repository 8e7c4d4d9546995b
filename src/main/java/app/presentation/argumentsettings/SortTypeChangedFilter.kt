package app.presentation.argumentsettings

import app.uimodel.SortTypeUi
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm
import kotlinx.coroutines.flow.FlowCollector

// Passes on only sort types that differ from the stored one.
internal class SortTypeChangedFilter(
    private val downstream: FlowCollector<SortTypeUi>,
    private val viewModel: ArgumentsSettingsVm,
) : FlowCollector<SortTypeUi> {
    override suspend fun emit(value: SortTypeUi) {
        // Compared with the value stored at event time; while the store is still null, any type
        // passes.
        if (viewModel.sortTypeStore.value != value) {
            downstream.emit(value)
        }
    }
}
