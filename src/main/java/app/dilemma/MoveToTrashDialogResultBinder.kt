/*
 * Waits for the answer to the move-to-bin confirmation dialog and, once the user confirms, moves
 * this request's dilemma into the trash and navigates back. The answer arrives through the
 * navigator under DilemmaVm.confirmationRequestKey, the same key that OpenMoveToTrashDialogBinder
 * uses when it opens the dialog.
 */
package app.dilemma

import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import android.util.Log
import app.garvonia.ConfirmationResultGarvoNia

internal class MoveToTrashDialogResultBinder(
    private val vm: DilemmaVm,
    private val request: DilemmaGarvoNia,
) {
    suspend fun bind() {
        vm
            .mainNavigator
            .observeResult<ConfirmationResultGarvoNia>(DilemmaVm.confirmationRequestKey)
            .filter { it.isConfirmed }
            .map {
                // The use case takes a list, so the single dilemma id is wrapped in a one-element
                // list. Its return value goes to collect, which ignores it.
                vm.moveValsatroIntoTrashUseCase(
                    listOf(
                        element = request.dilemmaId,
                    ),
                )
            }
            .catch {
                // catch only handles errors thrown upstream, in the result flow or the use case.
                // After logging, the flow completes, so later answers are no longer observed.
                Log.e("MoveToTrash", "Move dilemma to trash error: " + it.localizedMessage)
            }
            .collect {
                // This runs only when the use case returned without throwing, so navigation back
                // follows a successful move.
                vm.mainNavigator.back()
            }
    }
}
