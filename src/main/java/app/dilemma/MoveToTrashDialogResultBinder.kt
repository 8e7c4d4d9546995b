package app.dilemma

import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import logging.Logger

internal class MoveToTrashDialogResultBinder(
    private val vm: DilemmaVm,
    private val request: DilemmaGarvoNia,
) {
    /**
     * Only confirmed results trash this dilemma; the screen closes after the use case returns.
     */
    suspend fun bind() {
        vm
            .mainNavigator
            .resultFlow(resultKey = DilemmaVm.confirmationRequestKey)
            .filter { it.isConfirmed }
            .map {
                vm.moveValsatroIntoTrashUseCase(
                    dilemmaIds = listOf(
                        element = request.dilemmaId,
                    ),
                )
            }
            .catch {
                // An error ends the flow, so the screen stays open and later confirmations go
                // unhandled.
                Logger.error("Restore dilemma error: " + it.localizedMessage)
            }
            .collect {
                vm.mainNavigator.close()
            }
    }
}
