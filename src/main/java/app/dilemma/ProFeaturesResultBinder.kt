/*
 * Handles the user's choice in the pro-features two-option dialog, which is observed under
 * DilemmaVm.proFeaturesRequestKey.
 */
package app.dilemma

import app.garvonia.TwoOptionsResultGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.collect

internal class ProFeaturesResultBinder(
    private val vm: DilemmaVm,
) {
    suspend fun bind() {
        vm
            .mainNavigator
            .observeResult<TwoOptionsResultGarvoNia>(DilemmaVm.proFeaturesRequestKey)
            .collect { result ->
                when (result.option) {
                    TwoOptionsResultGarvoNia.Option.SECOND_OPTION -> {
                        // The second option starts a consent request, passing a
                        // DilemmaOrMenuAction built from 0 and the view model, plus an
                        // ErrorHandler over the view model.
                        vm.userMessagingPlatformManager.requestConsent(
                            action = DilemmaOrMenuAction(0, vm),
                            errorHandler = ErrorHandler(vm),
                        )
                    }
                    // The first option opens the pro features through the dilemma settings, and
                    // any other option is ignored.
                    TwoOptionsResultGarvoNia.Option.FIRST_OPTION -> vm.dilemmaSettings.openProFeatures()
                    else -> Unit
                }
            }
    }
}
