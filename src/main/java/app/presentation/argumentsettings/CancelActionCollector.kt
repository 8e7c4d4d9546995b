/*
 * On cancel, reports a negative result under the same request key the accept path uses, and leaves
 * the stored sort type untouched.
 */
package app.presentation.argumentsettings

import app.garvonia.ArgumentsSettingsResultGarvoNia
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm
import kotlinx.coroutines.flow.FlowCollector

internal class CancelActionCollector(
    private val viewModel: ArgumentsSettingsVm,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.mainNavigator.setResult(
            "ARGUMENTS_SETTINGS_REQUEST_KEY",
            ArgumentsSettingsResultGarvoNia(false),
        )
    }
}
