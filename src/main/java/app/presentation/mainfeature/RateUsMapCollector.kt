/*
 * Middle stage of the rate-us chain: it converts each confirmed result into Unit for
 * RateUsCollector after running setAppIsRatedUseCase.
 */
package app.presentation.mainfeature

import app.garvonia.ConfirmationResultGarvoNia
import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm
import kotlinx.coroutines.flow.FlowCollector

internal class RateUsMapCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: MainFeatureFragmentVm
) : FlowCollector<ConfirmationResultGarvoNia> {

    // Marks the app as rated before passing the event on.
    override suspend fun emit(value: ConfirmationResultGarvoNia) {
        viewModel.setAppIsRatedUseCase.process()
        // The use case finishes first, so the app is already marked rated even if showing the
        // prompt then fails.
        downstream.emit(Unit)
    }
}
