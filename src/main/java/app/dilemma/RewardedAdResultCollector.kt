package app.dilemma

import app.ads.RewardedAdState
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment
import kotlinx.coroutines.flow.FlowCollector

class RewardedAdResultCollector(private val fragment: DilemmaFragment) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    handleRewardState()
  }

  /**
   * Reads adState once per signal; later changes wait for the next signal.
   */
  private suspend fun handleRewardState() = fragment.run {
    when (val state = viewModel.adState.value) {
      is RewardedAdState.Loaded -> state.ad.show(requireActivity(), RewardEarnedListener(this))
      is RewardedAdState.Failed -> {
        // A null error message is formatted as empty text.
        viewModel.showSnackbarEvent.send(getString(2131886190, state.error?.message ?: ""))
        viewModel.reloadRewardedAdEvent.send(Unit)
      }
      // Rewarded ad is not ready yet
      else -> viewModel.showSnackbarEvent.send(getString(2131886189))
    }
  }
}
