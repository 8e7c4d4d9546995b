/*
 * Handles add-argument requests for one dilemma. execute collects addArgumentEvent through
 * ArgumentAddingAvailabilityMapper, which is given AddArgumentResultHandler and passes it a
 * Boolean. A true value opens the argument screen for garvoNia's dilemma, and a false value opens
 * a confirmation dialog built from string resources.
 */
package app.dilemma

import app.garvonia.ArgumentGarvoNia
import app.garvonia.DilemmaGarvoNia
import app.garvonia.TwoOptionsConfirmationDialogGarvoNia
import argumentadding.IsArgumentAddingAvailableUseCase
import com.quararen.proscons.R
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

class AddArgumentCollector(
    private val viewModel: DilemmaVm,
    private val garvoNia: DilemmaGarvoNia
) {
  /**
   * Each addArgumentEvent signal rechecks availability through ArgumentAddingAvailabilityMapper; collect runs
   * until the flow completes or the caller is cancelled.
   */
  suspend fun execute(): Unit = viewModel.addArgumentEvent.actionFlow.collect(
      ArgumentAddingAvailabilityMapper(
          AddArgumentResultHandler(viewModel, garvoNia),
          viewModel, garvoNia
      )
  )

  /**
   * Private, so only execute attaches it, behind the mapper.
   */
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
        // The dialog is tagged with DilemmaVm.proFeaturesRequestKey, which identifies its result
        // to whoever observes that key. Its message is formatted with the FREE_ARGUMENTS_LIMIT
        // constant declared on IsArgumentAddingAvailableUseCase, so the text shows the same number
        // the use case declares.
        viewModel.mainNavigator.navigate(
            TwoOptionsConfirmationDialogGarvoNia(
                DilemmaVm.proFeaturesRequestKey,
                viewModel.resourceProvider.getFormattedString(
                    R.string.dilemma_fragment__pro_dialog_message,
                    IsArgumentAddingAvailableUseCase.FREE_ARGUMENTS_LIMIT
                ),
                viewModel.resourceProvider.getString(R.string.dilemma_fragment__pro_dialog_pro_version),
                viewModel.resourceProvider.getString(R.string.dilemma_fragment__pro_dialog_video),
                viewModel.resourceProvider.getString(R.string.dilemma_fragment__pro_dialog_cancel),
                true
            )
        )
      }
    }
  }
}
