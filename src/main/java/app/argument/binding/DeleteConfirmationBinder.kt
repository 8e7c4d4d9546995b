/*
 * Waits for confirmation dialog results under the view model's request key, and for each confirmed
 * result deletes the argument named by the entry and then navigates back.
 */
package app.argument.binding

import app.garvonia.ArgumentGarvoNia
import app.garvonia.ConfirmationResultGarvoNia
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class DeleteConfirmationBinder(
    private val vm: ArgumentVm,
    private val entry: ArgumentGarvoNia
) {
    suspend operator fun invoke() {
        // Without an argument id there is nothing to delete, so no result listener is set up.
        val argumentId = entry.argumentId ?: return
        vm.mainNavigator.observeResult<ConfirmationResultGarvoNia>(
            ArgumentVm.CONFIRMATION_DIALOG_REQUEST_KEY
        ).filter {
            it.isConfirmed
        }.map {
            // If the delete fails, catch logs the error and the flow completes, so there is no
            // navigation and later confirmations go unobserved.
            vm.deleteArgumentUseCase.execute(entry.dilemmaId, argumentId)
        }.catch { error ->
            android.util.Log.e("DeleteArgument", "Delete argument error: ${error.localizedMessage}")
        }.collect {
            vm.mainNavigator.back()
        }
    }
}
