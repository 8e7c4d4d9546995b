/*
 * Handles a create-dilemma request. Each event passes through AddingAvailabilityMapper, which
 * hands a Boolean to the nested collector. On true the collector opens the dilemma description
 * screen; on false it builds a pro-features confirmation dialog from resource strings and
 * navigates to it.
 */
package app.valsatro.actions

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector
import app.garvonia.ConfirmationDialogGarvoNia
import com.quararen.proscons.R

class CreateDilemmaBinding(private val viewModel: ValsatroVm) {
    suspend fun bind() {
        viewModel.createDilemmaEvent.actionFlow
            .collect(AddingAvailabilityMapper(CreateDilemmaResultCollector(viewModel), viewModel))
    }

    class CreateDilemmaResultCollector(private val viewModel: ValsatroVm): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // If adding is available, the description screen opens for a new dilemma. Otherwise a
            // pro-features confirmation dialog is shown.
            if (value) {
                viewModel.mainNavigator.openDilemmaDescription()
            } else {
                // The message template is formatted with the argument 5.
                val message = viewModel.resourceProvider.getString(
                    R.string.pro_features_ads_text,
                    5
                )
                val acceptButton = viewModel.resourceProvider.getString(R.string.pro_features_remove_ads_accept_button)
                val declineButton = viewModel.resourceProvider.getString(R.string.pro_features_remove_ads_decline_button)

                // The dialog is tied to proFeaturesRequestKeyForScreen, the same way
                // DeleteForeverBinding reads a dialog result through its own request key.
                viewModel.mainNavigator.navigate(
                    ConfirmationDialogGarvoNia(
                        viewModel.proFeaturesRequestKeyForScreen,
                        message,
                        acceptButton,
                        declineButton,
                        true
                    )
                )
            }
        }
    }
}
