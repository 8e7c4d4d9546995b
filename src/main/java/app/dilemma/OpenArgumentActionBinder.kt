/*
 * Turns each show-argument event from the view model into navigation to the argument screen. The
 * event's argumentId is paired with the dilemmaId of the request this binder was built with.
 */
package app.dilemma

import app.garvonia.ArgumentGarvoNia
import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.collect

internal class OpenArgumentActionBinder(
    private val vm: DilemmaVm,
    private val request: DilemmaGarvoNia,
) {
    suspend fun bind() {
        vm
            .showArgumentEvent
            .actionFlow
            .collect {  event ->
                val argumentId = event.argumentId

                // Events are collected one at a time in arrival order, and each one triggers
                // exactly one navigate call.
                vm.mainNavigator.navigate(
                    ArgumentGarvoNia(
                        request.dilemmaId,
                        argumentId,
                    ),
                )
            }
    }
}
