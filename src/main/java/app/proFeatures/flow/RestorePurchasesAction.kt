/*
 * Suspends the caller while collecting restore events, so it returns only when that flow
 * completes. Each event builds a new listener for its own query result.
 */
package app.proFeatures.flow

import com.android.billingclient.api.BillingClient
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm

class RestorePurchasesAction(
    private val vm: ProFeaturesVm
) {
    suspend operator fun invoke() {
        vm.restoreEvents.actionFlow.collect {
            // Every restore event queries in-app purchases; RestoredPurchasesListener receives the
            // result.
            vm.billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, RestoredPurchasesListener(vm))
        }
    }
}
