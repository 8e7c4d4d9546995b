package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm

class CheckAdsConsentCollector(
    private val viewModel: DilemmaVm
) {
  /**
   * Fires showAdsConsentEvent with no payload; this class does nothing else.
   */
  suspend fun execute() = viewModel.rewardedAdAction.send(Unit)
}
