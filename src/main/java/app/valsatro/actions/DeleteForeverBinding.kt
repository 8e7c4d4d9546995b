/*
 * Deletes the selected dilemmas once the delete-forever dialog is confirmed. It reads the
 * navigator's results for deleteForeverRequestKeyForScreen and drops declines. The selected ids go
 * to the delete use case, and the current search query is then sent again on searchQueryEvent.
 */
package app.valsatro.actions

import timber.log.Timber
import app.garvonia.ConfirmationResultGarvoNia
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class DeleteForeverBinding(private val viewModel: ValsatroVm) {
    suspend fun bind() {
        viewModel.mainNavigator.observeResult<ConfirmationResultGarvoNia>(viewModel.deleteForeverRequestKeyForScreen)
            .filter { it.isConfirmed }
            .map {
                val selectedIds = viewModel.collectSelectedIds()
                viewModel.deleteValsatroUseCase.invoke(selectedIds)
            }
            .catch { error ->
                Timber.e("Delete valsatro error: ${error.localizedMessage}")
            }
            .collect {
                // This is reached only after the delete call returns without throwing.
                viewModel.searchQueryEvent.send(viewModel.searchQuery)
            }
    }
}
