package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.collect

internal class ProFeaturesResultBinder(
    private val vm: DilemmaVm,
) {
    /**
     * Handles every result under the pro-features key until the flow ends.
     */
    suspend fun bind() {
        vm
            .mainNavigator
            .resultFlow(resultKey = DilemmaVm.proFeaturesRequestKey)
            .collect { result ->
                when (result.choice) {
                    // The pro path goes through requestConsent, handing it the view model, rather
                    // than acting directly.
                    ProFeaturesChoice.ExploreProVersion -> {
                        vm.userMessagingPlatformManager.requestConsent(
                            action = DilemmaOrMenuAction(0, vm),
                            errorHandler = ErrorHandler(vm),
                        )
                    }
                    ProFeaturesChoice.SimpleVersion -> vm.resourceProvider.onSimpleVersionSelected()
                }
            }
    }
}
