/*
 * Reports an ads-consent form error by sending its message to the view model's snackbar event.
 */
package app.dilemma

import com.google.android.ump.FormError
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm

class CheckAdsConsentErrorEmitter(
    private val viewModel: DilemmaVm,
    private val error: FormError
) {
  suspend fun execute() = viewModel.showSnackbarEvent.send(error.message)
}
