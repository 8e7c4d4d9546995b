/*
 * Feeds every result under the do-you-like-app key to DoYouLikeTheAppCollector, which opens the
 * follow-up dialog; run suspends until that result flow completes.
 */
package app.presentation.mainfeature

import app.garvonia.ConfirmationResultGarvoNia
import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm

internal class BindDoYouLikeTheAppCoroutine(
    private val viewModel: MainFeatureFragmentVm
) {

    suspend fun run() {
        viewModel.mainNavigator
            .observeResult<ConfirmationResultGarvoNia>(MainFeatureFragmentVm.doYouLikeAppRequestKey)
            .collect(DoYouLikeTheAppCollector(viewModel))
    }
}
