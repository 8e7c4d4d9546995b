/*
 * Runs the save pipeline of the argument screen: each submit event becomes a saved argument id,
 * which leads to navigating back, and any error thrown while saving is logged.
 */
package app.argument.binding

import app.garvonia.ArgumentGarvoNia
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm
import kotlinx.coroutines.flow.catch

internal class SaveArgumentAction(
    private val viewModel: ArgumentVm,
    private val argument: ArgumentGarvoNia,
) {
    suspend operator fun invoke() {
        SaveArgumentFlow(viewModel.submitEvent.actionFlow, viewModel, argument)
            .catch { SaveArgumentErrorHandler(it).handle() }
            .collect(
                SaveArgumentCompletion(viewModel),
                )
    }
}
