/*
 * Puts a newly picked sort type into the store by calling the store's emitIn with the view model's
 * scope, not by emitting from the collecting coroutine.
 */
package app.presentation.argumentsettings

import androidx.lifecycle.viewModelScope
import app.uimodel.SortTypeUi
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm
import kotlinx.coroutines.flow.FlowCollector

internal class SortTypeChangedCollector(
    private val viewModel: ArgumentsSettingsVm,
) : FlowCollector<SortTypeUi> {
    override suspend fun emit(value: SortTypeUi) {
        viewModel.sortTypeStore.emitIn(
            viewModel.viewModelScope,
            value,
            )
    }
}
