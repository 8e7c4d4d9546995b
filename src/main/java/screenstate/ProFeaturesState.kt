/*
 * Screen states: two stateless singletons, and Available, which carries the product's SkuDetails.
 * Consumers tell the states apart with a when over the sealed hierarchy.
 */
package screenstate

import com.android.billingclient.api.SkuDetails

/**
 * What the pro-features screen offers: nothing yet (Initial), nothing because pro is owned or
 * billing is unavailable (Unavailable), or the product with its price (Available).
 */
sealed class ProFeaturesState {
    object Initial : ProFeaturesState()

    object Unavailable : ProFeaturesState()

    class Available(@JvmField val skuDetails: SkuDetails) : ProFeaturesState()
}
