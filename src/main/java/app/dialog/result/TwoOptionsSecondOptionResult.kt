package app.dialog.result

import com.quararen.main.presentation.ui.screens.confirmationDialog.TwoOptionsConfirmationDialogFragment
import app.garvonia.TwoOptionsResultGarvoNia

class TwoOptionsSecondOptionResult(
    private val fragment: TwoOptionsConfirmationDialogFragment,
) {

    suspend fun run() {
        // Reports SECOND_OPTION, keyed by the requestKey taken from this dialog's arguments.
        fragment.navigator.setResult(
            fragment.getArgs().requestKey,
            result = TwoOptionsResultGarvoNia(TwoOptionsResultGarvoNia.Option.SECOND_OPTION)
        )
    }
}
