package app.argument.binding

import app.garvonia.ConfirmationDialogGarvoNia
import com.quararen.main.R
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm

class OpenDeleteConfirmationAction(
    private val vm: ArgumentVm
) {
    suspend operator fun invoke() {
        // One confirmation dialog opens per successEvent emission.
        vm.successEvent.flow.collect {
            vm.mainNavigator.navigate(
                data = ConfirmationDialogGarvoNia(
                    resultRequestKey = ArgumentVm.CONFIRMATION_DIALOG_REQUEST_KEY,
                    title = vm.resourceProvider.getString(R.string.remove_argument_title),
                    message = vm.resourceProvider.getString(R.string.delete_argument_message),
                    confirmText = vm.resourceProvider.getString(R.string.remove),
                    isRed = true
                )
            )
        }
    }
}
