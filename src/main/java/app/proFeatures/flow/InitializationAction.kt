/*
 * Sets up the pro features screen. When the use case reports pro features available, it sends
 * Unavailable and stops; otherwise it sends Initial and starts a coroutine that drives billing
 * from the products loader's status. It then registers the purchase handler and opens the billing
 * connection.
 */
package app.proFeatures.flow

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm
import kotlinx.coroutines.launch
import screenstate.ProFeaturesState
import state.Outcome.Status as Outcome

class InitializationAction(
    private val vm: ProFeaturesVm
) {
    suspend operator fun invoke() {
        val isProAvailable = vm.getProFeaturesAvailableUseCase.isAvailable()
        vm.mutableState.send(if (isProAvailable) ProFeaturesState.Unavailable else ProFeaturesState.Initial)
        // Skips all billing setup below.
        if (isProAvailable) return
        // Reacts to billing connection changes until the view model is cleared
        vm.viewModelScope.launch {
            vm.productsLoader.flow.collect {
                when (it) {
                    is Outcome.Loading -> {
                        val params = SkuDetailsParams.newBuilder()
                        params.setSkusList(arrayListOf("pro_features")).setType(BillingClient.SkuType.INAPP)
                        // SkuDetailsResponseHandler receives the product details result.
                        vm.billingClient.querySkuDetailsAsync(params.build(), SkuDetailsResponseHandler(vm))
                    }
                    is Outcome.Idle -> {
                        // Idle retries the connection with the same loader as listener.
                        vm.billingClient.startConnection(vm.productsLoader)
                    }
                    is Outcome.Failure -> {
                        vm.showMessage(it.message)
                    }
                }
            }
        }
        vm.purchasesListener.setPurchasesHandler(vm.purchaseHandler)
        // The products loader serves as the connection listener here.
        vm.billingClient.startConnection(vm.productsLoader)
    }
}
