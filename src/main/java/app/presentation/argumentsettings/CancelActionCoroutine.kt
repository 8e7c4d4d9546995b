/*
 * Forwards every cancel event of the settings dialog to CancelActionCollector; unlike the accept
 * path, errors are not caught here.
 */
package app.presentation.argumentsettings

import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm

internal class CancelActionCoroutine(
    private val viewModel: ArgumentsSettingsVm,
) {
    suspend operator fun invoke() {
        viewModel.cancelEvent.actionFlow
            .collect(CancelActionCollector(viewModel))
    }
}
