package app.presentation.mainfeature

import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm

internal class BindAddExampleDilemmaCoroutine(
    private val viewModel: MainFeatureFragmentVm
) {

    /**
     * Runs the use case once and returns when it completes; the list, loaded meanwhile, loads
     * again to show a newly stored example.
     */
    suspend fun run() {
        if (viewModel.addExampleDilemmaIfNeededUseCase.process()) viewModel.mainNavigator.reloadValsatro()
    }
}
