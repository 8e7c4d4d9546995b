package app.dilemma

import app.consent.ConsentFormError
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm

class CheckAdsConsentErrorEmitter(
    private val viewModel: DilemmaVm,
    private val error: ConsentFormError
) {
  /**
   * Forwards only the error's message text to the snackbar event.
   */
  suspend fun execute() = viewModel.showSnackbarEvent.send(error.message)
}
