/*
 * Handles a completed payment by marking pro features available through the use case, sending the
 * Unavailable state, and then showing the paid confirmation string as a message.
 */
package app.proFeatures.flow

import com.quararen.app.pro_features.R
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm
import screenstate.ProFeaturesState

class PaymentMadeAction(
    private val vm: ProFeaturesVm
) {
    suspend operator fun invoke() {
        vm.setProFeaturesAvailableUseCase.trigger()
        vm.mutableState.send(ProFeaturesState.Unavailable)
        vm.showMessage(vm.stringProvider.getString(R.string.pro_features_paid))
    }
}
