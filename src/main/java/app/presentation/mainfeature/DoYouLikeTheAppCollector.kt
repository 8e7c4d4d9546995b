/*
 * Turns the answer to the do-you-like-app dialog into the next confirmation dialog. A confirmed
 * answer picks the rate-us key and texts, and any other answer picks the feedback key and texts.
 * The chosen key decides whether BindRateUsCoroutine or BindFeedbackCoroutine receives the answer
 * to the follow-up dialog.
 */
package app.presentation.mainfeature

import app.garvonia.ConfirmationDialogGarvoNia
import app.garvonia.ConfirmationResultGarvoNia
import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm
import com.quararen.proscons.R
import kotlinx.coroutines.flow.FlowCollector

internal class DoYouLikeTheAppCollector(
    private val viewModel: MainFeatureFragmentVm
) : FlowCollector<ConfirmationResultGarvoNia> {

    override suspend fun emit(value: ConfirmationResultGarvoNia) {
        // These are declared without values and assigned exactly once in each branch, so the
        // compiler checks that both branches set all four before the navigate call.
        val nextRequestKey: String

        val title: String
        val description: String
        val confirmButtonText: String

        // A "yes" leads to the rate-us question, a "no" to the feedback question.
        if (value.isConfirmed) {
            nextRequestKey = MainFeatureFragmentVm.rateUsRequestKey

            title = viewModel.resourceProvider.getString(R.string.feature_main__rate_title)
            description = viewModel.resourceProvider.getString(R.string.feature_main__rate_description)
            confirmButtonText = viewModel.resourceProvider.getString(R.string.feature_main__rate_confirm_blabel)
        } else {
            nextRequestKey = MainFeatureFragmentVm.feedbackRequestKey

            title = viewModel.resourceProvider.getString(R.string.feature_main__feedback_title)
            description = viewModel.resourceProvider.getString(R.string.feature_main__feedback_description)
            confirmButtonText = viewModel.resourceProvider.getString(R.string.feature_main__feedback_confirm_blabel)
        }

        // Both branches share this one call; only the key and texts differ, and the last argument
        // stays false.
        viewModel.mainNavigator.navigate(
            ConfirmationDialogGarvoNia(
                nextRequestKey,
                title,
                description,
                confirmButtonText,
                false
            )
        )
    }
}
