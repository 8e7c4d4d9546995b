/*
 * On each signal, reads the view model's current adState once. A loaded ad is shown on the
 * fragment's activity, and a failure is reported with reloadRewardedAdEvent also signalled.
 */
package app.dilemma

import app.ads.RewardedAdState
import com.quararen.proscons.R
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment
import kotlinx.coroutines.flow.FlowCollector

class RewardedAdResultCollector(private val fragment: DilemmaFragment) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    handleRewardState()
  }

  private suspend fun handleRewardState() = fragment.run {
    when (val state = viewModel.adState.value) {
      is RewardedAdState.Loaded -> state.ad.show(requireActivity(), RewardEarnedListener(this))
      is RewardedAdState.Failed -> {
        // A null error gives an empty string in the snackbar text.
        viewModel.showSnackbarEvent.send(getString(R.string.rewarded_ad_failed, state.error?.message ?: ""))
        viewModel.reloadRewardedAdEvent.send(Unit)
      }
      // Rewarded ad is not ready yet
      else -> viewModel.showSnackbarEvent.send(getString(R.string.rewarded_ad_not_ready))
    }
  }
}
