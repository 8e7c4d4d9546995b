/*
 * Listens for accept events in the arguments settings dialog, hands each one to
 * AcceptResultCollector, and logs any error thrown along the way.
 */
package app.presentation.argumentsettings

import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm
import kotlinx.coroutines.flow.catch

internal class AcceptActionCoroutine(
    private val viewModel: ArgumentsSettingsVm,
) {
    suspend operator fun invoke() {
        viewModel.acceptEvent.actionFlow
            .catch { AcceptErrorHandler(it).handle() }
            .collect(AcceptResultCollector(viewModel))
    }
}
