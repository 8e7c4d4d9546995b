package app.presentation.mainfeature

import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm

internal class BindDoYouLikeTheAppCoroutine(
    private val viewModel: MainFeatureFragmentVm
) {

    suspend fun run() {
        // Suspends while collecting; each answer to the do-you-like-app dialog goes to the
        // collector.
        viewModel.mainNavigator
            .getResults(requestKey = MainFeatureFragmentVm.doYouLikeAppRequestKey)
            .collect(DoYouLikeTheAppCollector(viewModel))
    }
}
