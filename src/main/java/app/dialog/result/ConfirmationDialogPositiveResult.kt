package app.dialog.result

import com.quararen.main.presentation.ui.screens.confirmationDialog.ConfirmationDialogFragment
import app.garvonia.ConfirmationResultGarvoNia

class ConfirmationDialogPositiveResult(
    private val fragment: ConfirmationDialogFragment,
) {

    suspend fun run() {
        // Sends true, keyed by the requestKey taken from the dialog's arguments.
        fragment.navigator.setResult(
            fragment.getArgs().requestKey,
            result = ConfirmationResultGarvoNia(true)
        )
    }
}
