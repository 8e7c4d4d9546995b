/*
 * Routes sort type picks from the dialog through SortTypeChangedFilter, so only a type that
 * differs from the stored one reaches SortTypeChangedCollector and updates the store.
 */
package app.presentation.argumentsettings

import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm

internal class SortTypeChangedCoroutine(
    private val viewModel: ArgumentsSettingsVm,
) {
    suspend operator fun invoke() {
        viewModel.sortTypeEvent.actionFlow
            .collect(
                SortTypeChangedFilter(
                    downstream = SortTypeChangedCollector(viewModel),
                    viewModel = viewModel,
                    ),
                )
    }
}
