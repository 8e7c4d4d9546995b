/*
 * Last stage of the rate-us chain: each Unit it receives, sent by RateUsMapCollector, calls
 * reviewManager.showRateUs.
 */
package app.presentation.mainfeature

import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm
import kotlinx.coroutines.flow.FlowCollector

internal class RateUsCollector(private val viewModel: MainFeatureFragmentVm) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        viewModel.reviewManager.showRateUs()
    }
}
