package app.presentation.mainfeature

import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm

internal class BindAddExampleDilemmaCoroutine(
    private val viewModel: MainFeatureFragmentVm
) {

    /**
     * Runs the use case once and returns when it completes; nothing else happens here.
     */
    suspend fun run() {
        viewModel.addExampleDilemmaIfNeededUseCase.process()
    }
}
