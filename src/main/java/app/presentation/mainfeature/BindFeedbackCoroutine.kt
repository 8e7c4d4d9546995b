/*
 * Sends results under the feedback key through FeedbackFilterCollector, which drops unconfirmed
 * answers, into FeedbackCollector, which calls reviewManager.showFeedback; run suspends until the
 * result flow completes.
 */
package app.presentation.mainfeature

import app.garvonia.ConfirmationResultGarvoNia
import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm

internal class BindFeedbackCoroutine(
    private val viewModel: MainFeatureFragmentVm
) {

    suspend fun run() {
        viewModel.mainNavigator
            .observeResult<ConfirmationResultGarvoNia>(MainFeatureFragmentVm.feedbackRequestKey)
            .collect(
                FeedbackFilterCollector(
                    downstream = FeedbackCollector(viewModel)
                )
            )
    }
}
