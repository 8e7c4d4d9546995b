/*
 * Starts the question chain. When the rate-us use case reports that showing is needed, it opens a
 * confirmation dialog asking whether the user likes the app, under the key
 * BindDoYouLikeTheAppCoroutine observes; otherwise it does nothing. The title, description and
 * confirm label come from string resources.
 */
package app.presentation.mainfeature

import app.garvonia.ConfirmationDialogGarvoNia
import com.quararen.proscons.R
import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm

internal class BindQuestionsChainCoroutine(private val viewModel: MainFeatureFragmentVm) {

    suspend fun run() {
        if (viewModel.isRateUsDialogShowingNeededUseCase.process()) {
            viewModel.mainNavigator.navigate(
                ConfirmationDialogGarvoNia(
                    MainFeatureFragmentVm.doYouLikeAppRequestKey,
                    viewModel.resourceProvider.getString(R.string.feature_main__do_you_like_app_title),
                    viewModel.resourceProvider.getString(R.string.feature_main__do_you_like_app_description),
                    viewModel.resourceProvider.getString(R.string.feature_main__do_you_like_app_confirm_blabel),
                    false
                )
            )
        }
    }
}
