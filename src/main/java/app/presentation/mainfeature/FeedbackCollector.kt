/*
 * Final stage of the feedback chain. Each value that reaches it has already passed
 * FeedbackFilterCollector in BindFeedbackCoroutine and calls reviewManager.showFeedback; the
 * value's contents are ignored.
 */
package app.presentation.mainfeature

import app.garvonia.ConfirmationResultGarvoNia
import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm
import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackCollector(private val viewModel: MainFeatureFragmentVm) :
    FlowCollector<ConfirmationResultGarvoNia> {

    override suspend fun emit(value: ConfirmationResultGarvoNia) {
        viewModel.reviewManager.showFeedback()
    }
}
