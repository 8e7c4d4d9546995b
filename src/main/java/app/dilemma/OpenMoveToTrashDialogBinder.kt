package app.dilemma

import app.garvonia.ConfirmationDialogGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.collect

internal class OpenMoveToTrashDialogBinder(
    private val vm: DilemmaVm,
) {
    suspend fun bind() {
        vm.showTrashConfirmationEvent.flow.collect {
            // Uses the same request key that MoveToTrashDialogResultBinder listens on; changing it
            // on one side only means the confirmation never reaches the trash step.
            vm.mainNavigator.showConfirmationDialog(
                dto = ConfirmationDialogGarvoNia(
                    requestKey = DilemmaVm.confirmationRequestKey,
                    title = vm.appSettings.getString(R.string.confirmation_dlg_title),
                    text = vm.appSettings.getString(R.string.move_to_bin_dlg_txt),
                    isConfirmationRequired = vm.appSettings.getString(R.string.move_to_bin_dlg_title),
                    hasCancellationButton = true,
                )
            )
        }
    }
}
