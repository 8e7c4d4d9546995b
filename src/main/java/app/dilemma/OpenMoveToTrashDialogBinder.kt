/*
 * Opens the move-to-bin confirmation dialog each time the view model emits a trash confirmation
 * event.
 */
package app.dilemma

import app.garvonia.ConfirmationDialogGarvoNia
import com.quararen.proscons.R
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.collect

internal class OpenMoveToTrashDialogBinder(
    private val vm: DilemmaVm,
) {
    suspend fun bind() {
        vm.showTrashConfirmationEvent.actionFlow.collect {
            // The dialog is tagged with confirmationRequestKey, so MoveToTrashDialogResultBinder,
            // which observes that key, receives the answer. The message, title and cancel texts
            // are read from resources again on every event.
            vm.mainNavigator.navigate(
                ConfirmationDialogGarvoNia(
                    DilemmaVm.confirmationRequestKey,
                    vm.resourceProvider.getString(R.string.move_to_bin_dlg_txt),
                    vm.resourceProvider.getString(R.string.move_to_bin_dlg_title),
                    vm.resourceProvider.getString(R.string.confirmation_dlg_cancel),
                    true,
                )
            )
        }
    }
}
