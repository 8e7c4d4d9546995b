package app.dialog.result

import com.quararen.main.presentation.ui.screens.confirmationDialog.ConfirmationDialogFragment
import app.garvonia.ConfirmationResultGarvoNia

class ConfirmationDialogNegativeResult(
    private val fragment: ConfirmationDialogFragment,
) {

    suspend fun run() {
        // Sends false under the dialog's argument requestKey, the same key the positive result uses.
        fragment.navigator.setResult(
            fragment.getArgs().requestKey,
            result = ConfirmationResultGarvoNia(false)
        )
    }
}
