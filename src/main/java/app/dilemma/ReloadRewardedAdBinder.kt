/*
 * Asks the rewarded ads manager to load a new ad each time the view model emits a reload event.
 */
package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.collect

internal class ReloadRewardedAdBinder(
    private val vm: DilemmaVm,
) {
    suspend fun bind() {
        vm.reloadRewardedAdEvent.actionFlow.collect {
            vm.rewardedAdsManager.loadAd()
        }
    }
}
