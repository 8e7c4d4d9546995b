package app.presentation.mainfeature

import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm

internal class BindFeedbackCoroutine(
    private val viewModel: MainFeatureFragmentVm
) {

    suspend fun run() {
        // Only confirmed answers to the feedback dialog reach the collector that opens feedback.
        viewModel.mainNavigator
            .getResults(requestKey = MainFeatureFragmentVm.feedbackRequestKey)
            .collect(
                FeedbackFilterCollector(
                    upstream = FeedbackCollector(viewModel)
                )
            )
    }
}
