package app.dialog.result

import com.quararen.main.presentation.ui.screens.confirmationDialog.TwoOptionsConfirmationDialogFragment
import app.garvonia.TwoOptionsResultGarvoNia

class TwoOptionsDeclineOptionResult(
    private val fragment: TwoOptionsConfirmationDialogFragment,
) {

    suspend fun run() {
        // Decline is sent as its own option, not an empty result, under the dialog's requestKey.
        fragment.navigator.setResult(
            fragment.getArgs().requestKey,
            result = TwoOptionsResultGarvoNia(TwoOptionsResultGarvoNia.Option.DECLINE_OPTION)
        )
    }

}
