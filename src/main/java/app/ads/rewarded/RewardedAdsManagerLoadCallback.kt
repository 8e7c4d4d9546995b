/*
 * Turns the ad library's load results into state updates on the manager's flow. These overrides
 * are not suspending, so each emit runs in a coroutine launched on the manager's scope.
 */
package app.ads.rewarded

import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.quararen.main.domain_impl.rewardedAdsManager.RewardedAdsManager
import kotlinx.coroutines.launch
import app.ads.RewardedAdState

class RewardedAdsManagerLoadCallback(private val manager: RewardedAdsManager) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("RewardedAdsManager", "onAdFailedToLoad " + error.message)
        manager.scope.launch {
            manager.adState.emit(RewardedAdState.Failed(error))
        }
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        manager.scope.launch {
            manager.adState.emit(RewardedAdState.Loaded(rewardedAd))
            // Each loaded ad gets the manager's one full-screen callback, set only after the
            // Loaded state has been emitted.
            rewardedAd.fullScreenContentCallback = manager.fullScreenContentCallback
            Log.d("RewardedAdsManager", "onAdLoaded $rewardedAd")
        }
    }
}
