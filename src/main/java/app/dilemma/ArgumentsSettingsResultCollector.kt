/*
 * Listens for the arguments-settings screen's result, which the navigator delivers under the key
 * "ARGUMENTS_SETTINGS_REQUEST_KEY". A result that reports changed settings triggers a reload of
 * the dilemma.
 */
package app.dilemma

import androidx.lifecycle.viewModelScope
import app.garvonia.ArgumentsSettingsResultGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

class ArgumentsSettingsResultCollector(
    private val viewModel: DilemmaVm
) {

  suspend fun execute() {
    viewModel.mainNavigator.observeResult<ArgumentsSettingsResultGarvoNia>("ARGUMENTS_SETTINGS_REQUEST_KEY")
        .collect(ArgumentsSettingsResultHandler(viewModel))
  }

  class ArgumentsSettingsResultHandler(
      private val viewModel: DilemmaVm
  ) : FlowCollector<ArgumentsSettingsResultGarvoNia> {
    override suspend fun emit(value: ArgumentsSettingsResultGarvoNia) {
      // Only changed settings reload the dilemma, sorted anew.
      if (value.isSettingsChanged)
        // reloadEvent.emit receives viewModelScope along with the Unit signal. An unchanged result
        // emits nothing.
        viewModel.reloadEvent.emit(viewModel.viewModelScope, Unit)
    }
  }
}
