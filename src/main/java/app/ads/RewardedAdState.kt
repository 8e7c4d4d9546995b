/*
 * States of one rewarded ad: only Loaded carries the ad to show, and Failed holds the load error,
 * which may be null.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd

sealed class RewardedAdState {
    object Idle : RewardedAdState()
    object Loading : RewardedAdState()
    class Loaded(val ad: RewardedAd) : RewardedAdState()
    class Failed(val error: LoadAdError?) : RewardedAdState()
    object Dismissed : RewardedAdState()
}
