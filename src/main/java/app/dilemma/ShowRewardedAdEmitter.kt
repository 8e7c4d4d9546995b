/*
 * Sends one Unit on the view model's rewardedAdAction, whose action flow ShowRewardedAdBinder
 * collects on the screen.
 */
package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm

class ShowRewardedAdEmitter(
    private val viewModel: DilemmaVm
) {
  /**
   * Fires rewardedAdAction with no payload; this class does nothing else.
   */
  suspend fun execute() = viewModel.rewardedAdAction.send(Unit)
}
