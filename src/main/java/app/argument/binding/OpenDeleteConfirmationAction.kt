package app.argument.binding

import app.garvonia.ConfirmationDialogGarvoNia
import com.quararen.main.R
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm

class OpenDeleteConfirmationAction(
    private val vm: ArgumentVm
) {
    suspend operator fun invoke() {
        // One confirmation dialog opens per deleteEvent emission.
        vm.deleteEvent.actionFlow.collect {
            // The dialog shows one text: the title and the question together.
            vm.mainNavigator.navigate(
                ConfirmationDialogGarvoNia(
                    ArgumentVm.CONFIRMATION_DIALOG_REQUEST_KEY,
                    vm.resourceProvider.getString(R.string.remove_argument_title) + "\n" + vm.resourceProvider.getString(R.string.delete_argument_message),
                    vm.resourceProvider.getString(R.string.remove),
                    vm.resourceProvider.getString(R.string.argument_cancel),
                    true
                )
            )
        }
    }
}
