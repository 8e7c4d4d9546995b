package app.dialog.result

import com.quararen.main.presentation.ui.screens.confirmationDialog.TwoOptionsConfirmationDialogFragment
import app.garvonia.TwoOptionsResultGarvoNia

class TwoOptionsFirstOptionResult(
    private val fragment: TwoOptionsConfirmationDialogFragment,
) {

    suspend fun run() {
        // Reports FIRST_OPTION under the dialog's argument requestKey, which the second and decline
        // results share.
        fragment.navigator.setResult(
            fragment.getArgs().requestKey,
            result = TwoOptionsResultGarvoNia(TwoOptionsResultGarvoNia.Option.FIRST_OPTION)
        )
    }
}
