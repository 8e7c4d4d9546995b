package app.dialog.result

import com.quararen.main.presentation.ui.screens.confirmationDialog.ConfirmationDialogFragment
import app.garvonia.ConfirmationResultGarvoNia

class ConfirmationDialogPositiveResult(
    private val fragment: ConfirmationDialogFragment,
) {

    suspend fun run() {
        // Sends true, keyed by the requestId taken from the dialog's arguments.
        fragment.mainNavigator.sendResult(
            requestId = fragment.getArgs().requestId,
            result = ConfirmationResultGarvoNia(true)
        )
    }
}
