package app.dilemma

import app.garvonia.ArgumentGarvoNia
import app.garvonia.DilemmaGarvoNia
import app.garvonia.TwoOptionsConfirmationDialogGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

class AddArgumentCollector(
    private val viewModel: DilemmaVm,
    private val garvoNia: DilemmaGarvoNia
) {
  /**
   * Each addArgumentEvent signal rechecks availability through ArgumentAddFlow; collect runs
   * until the flow completes or the caller is cancelled.
   */
  suspend fun execute(): Unit = viewModel.addArgumentEvent.actionFlow.collect(
      ArgumentAddFlow(
          AddArgumentResultHandler(viewModel, garvoNia),
          viewModel, garvoNia
      )
  )

  private class AddArgumentResultHandler(
      private val viewModel: DilemmaVm,
      private val garvoNia: DilemmaGarvoNia
  ) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
      if (value) {
        viewModel.mainNavigator.navigate(
            ArgumentGarvoNia(
                garvoNia.dilemmaId,
                null
            )
        )
      } else {
        // Adding is unavailable: show a two-option dialog whose answer returns under
        // proFeaturesRequestKey, not to this handler.
        viewModel.mainNavigator.navigate(
            TwoOptionsConfirmationDialogGarvoNia(
                DilemmaVm.proFeaturesRequestKey,
                viewModel.resourceProvider.getFormattedString(2131886110, 6),
                viewModel.resourceProvider.getString(2131886109),
                viewModel.resourceProvider.getString(2131886111),
                viewModel.resourceProvider.getString(2131886108),
                true
            )
        )
      }
    }
  }
}
