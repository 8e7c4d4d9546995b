/*
 * When the ad closes, this runs RewardedAdsManagerDismissBlock for the manager in a coroutine
 * launched on the manager's scope, so the callback returns at once.
 */
package adcallbacks

import app.ads.rewarded.RewardedAdsManagerDismissBlock

import com.google.android.gms.ads.FullScreenContentCallback
import com.quararen.main.domain_impl.rewardedAdsManager.RewardedAdsManager
import kotlinx.coroutines.launch

class RewardedAdShowCallback(private val manager: RewardedAdsManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.scope.launch { RewardedAdsManagerDismissBlock(manager).run() }
    }
}
