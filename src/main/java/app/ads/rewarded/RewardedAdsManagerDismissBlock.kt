/*
 * Publishes the Dismissed state, then starts loading the next ad through the manager.
 */
package app.ads.rewarded

import com.quararen.main.domain_impl.rewardedAdsManager.RewardedAdsManager
import app.ads.RewardedAdState

class RewardedAdsManagerDismissBlock(private val manager: RewardedAdsManager) {
    suspend fun run() {
        manager.adState.emit(RewardedAdState.Dismissed)
        manager.loadAd()
    }
}
