package app.ads.rewarded

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import app.ads.rewarded.RewardedAdLoadCallback
import com.quararen.main.domain_impl.rewardedAdsManager.RewardedAdsManager
import kotlinx.coroutines.launch
import domain.RewardedAdState

class RewardedAdsManagerLoadCallback(private val manager: RewardedAdsManager) : RewardedAdLoadCallback() {
    /**
     * Load callbacks are not suspending, so emissions are launched in the manager's scope.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        t6.a_2.a.a("onAdFailedToLoad " + error.message)
        manager.scope.launch {
            manager.adState.emit(RewardedAdState.Failed(error))
        }
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        manager.scope.launch {
            // The full-screen callback is attached only after Loaded is emitted, so collectors can
            // receive the ad before it has one.
            manager.adState.emit(RewardedAdState.Loaded(rewardedAd))
            rewardedAd.fullScreenContentCallback = manager.fullScreenContentCallback
            t6.a_2.a.a("onAdLoaded $rewardedAd")
        }
    }
}
