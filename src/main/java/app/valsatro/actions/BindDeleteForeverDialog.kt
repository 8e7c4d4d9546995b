/*
 * Turns each delete-forever event from the view model into navigation to a confirmation dialog.
 * The bind method suspends while collecting the event flow. For each event, its collector builds
 * the dialog from the screen's request key and three localized strings.
 */
package app.valsatro.actions

import app.garvonia.ConfirmationDialogGarvoNia
import com.quararen.main.R
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens confirmation dialog for permanent deletion.
 */
internal class BindDeleteForeverDialog(
    private val vm: ValsatroVm,
) {
    suspend fun bindOpenDeleteForeverConfirmationDialogAction() {
        // Suspends until the event flow completes or the coroutine is cancelled, so the calling
        // coroutine stays busy for that whole time.
        vm.deleteSelectedForeverEvent.actionFlow.collect(collector = DeleteForeverDialogCollector(vm = vm))
    }

    private class DeleteForeverDialogCollector(
        private val vm: ValsatroVm,
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // The title, delete and cancel labels are looked up again on every emission, and the
            // final boolean is passed positionally as true.
            vm.mainNavigator.navigate(
                ConfirmationDialogGarvoNia(
                    vm.deleteForeverRequestKeyForScreen,
                    vm.resourceProvider.getString(R.string.delete_forever_dialog_title),
                    vm.resourceProvider.getString(R.string.action_delete),
                    vm.resourceProvider.getString(R.string.action_cancel),
                    true,
                ),
            )
        }
    }
}
