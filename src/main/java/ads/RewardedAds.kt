/*
 * Rewarded-ad source whose current load state is observed as a StateFlow.
 */
package ads

import app.ads.RewardedAdState
import kotlinx.coroutines.flow.StateFlow

interface RewardedAds {
    fun getAdState(): StateFlow<RewardedAdState>

    fun initialize()

    fun loadAd()
}
