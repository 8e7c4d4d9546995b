package app.proFeatures.flow

import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm

class ProFeaturesBackAction(
    private val vm: ProFeaturesVm
) {
    suspend operator fun invoke() {
        // Suspends until the flow ends; every close event navigates back.
        vm.closeEvents.actionFlow.collect {
            vm.dilemmaSettings.navigateBack()
        }
    }
}
