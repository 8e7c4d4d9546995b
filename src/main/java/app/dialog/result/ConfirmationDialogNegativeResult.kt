package app.dialog.result

import com.quararen.main.presentation.ui.screens.confirmationDialog.ConfirmationDialogFragment
import app.garvonia.ConfirmationResultGarvoNia

class ConfirmationDialogNegativeResult(
    private val fragment: ConfirmationDialogFragment,
) {

    suspend fun run() {
        // Sends false under the dialog's argument requestId, the same id the positive result uses.
        fragment.mainNavigator.sendResult(
            requestId = fragment.getArgs().requestId,
            result = ConfirmationResultGarvoNia(false)
        )
    }
}
