/*
 * Handles results under the rate-us key through a three-stage chain: RateUsFilterCollector drops
 * unconfirmed answers, RateUsMapCollector marks the app rated and emits Unit, and RateUsCollector
 * shows the rate-us prompt.
 */
package app.presentation.mainfeature

import app.garvonia.ConfirmationResultGarvoNia
import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragmentVm

internal class BindRateUsCoroutine(
    private val viewModel: MainFeatureFragmentVm
) {

    suspend fun run() {
        viewModel.mainNavigator
            .observeResult<ConfirmationResultGarvoNia>(MainFeatureFragmentVm.rateUsRequestKey)
            .collect(
                RateUsFilterCollector(
                    downstream = RateUsMapCollector(
                        downstream = RateUsCollector(viewModel),
                        viewModel = viewModel
                    )
                )
            )
    }
}
