/*
 * Does the save for a single submit event: it reads the description, positive flag and importance
 * held by the view model, calls the add or edit use case, and passes the resulting id downstream.
 */
package app.argument.binding

import app.garvonia.ArgumentGarvoNia
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm
import kotlinx.coroutines.flow.FlowCollector

internal class SaveArgumentFlowMapper(
    private val downstream: FlowCollector<Long>,
    private val viewModel: ArgumentVm,
    private val argument: ArgumentGarvoNia,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // If any of the three values is null, error throws IllegalStateException, so no use case
        // is called and the exception reaches the catch in SaveArgumentAction.
        val description =
            viewModel.mutableDescription.snapshot() ?: error("Description is null")
        val isPositive =
            viewModel.mutableIsPositive.snapshot() ?: error("IsPositive value is null")
        val importance =
            viewModel.mutableImportance.snapshot() ?: error("Importance is null")

        // A missing argument id means a new argument is added, otherwise the existing one is edited.
        val argumentId = argument.argumentId
        val id =
            if (argumentId == null) {
                viewModel.addArgumentUseCase(
                    dilemmaId = argument.dilemmaId,
                    description = description,
                    isPositive = isPositive,
                    importance =
                        importance,
                    )
            } else {
                viewModel.editArgumentUseCase(
                    argumentId = argumentId,
                    dilemmaId = argument.dilemmaId,
                    description = description,
                    isPositive = isPositive,
                    importance =
                        importance,
                    )
            }

        // This is emitted only after the use case returns, so navigating back happens after the
        // save has finished.
        downstream.emit(id)
    }
}
