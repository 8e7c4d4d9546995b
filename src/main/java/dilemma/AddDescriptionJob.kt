package dilemma

import app.garvonia.DilemmaDescriptionGarvoNia
import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class AddDescriptionJob(
    private val viewModel: DilemmaDescriptionVm,
    private val args: DilemmaDescriptionGarvoNia?
) {
    suspend operator fun invoke() {
        // catch covers only the upstream add or edit step and logs it, after which the flow
        // completes and later save events are ignored. Errors thrown while navigating are
        // not caught here.
        AddDescriptionFlow(viewModel.saveEvents.actionFlow, viewModel, args)
            .catch { error ->
                android.util.Log.e("AddDescription", "Add description error: ${error.localizedMessage}")
            }.collect(
                AddDescriptionResultCollector(viewModel)
            )
    }

    /**
     * Maps each Unit save event to the dilemma id returned by the use case.
     */
    class AddDescriptionFlow(
        private val upstream: Flow<Unit>,
        private val viewModel: DilemmaDescriptionVm,
        private val args: DilemmaDescriptionGarvoNia?
    ) : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            upstream.collect(
                AddDescriptionFlowCollector(
                    downstream = collector,
                    viewModel = viewModel,
                    args = args
                )
            )
        }

        class AddDescriptionFlowCollector(
            private val downstream: FlowCollector<Long>,
            private val viewModel: DilemmaDescriptionVm,
            private val args: DilemmaDescriptionGarvoNia?
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The text is read when the event arrives, so the latest edit is saved.
                val description = viewModel.textState.snapshot() ?: ""
                // Without an existing dilemma a new description is added, otherwise the existing one is edited
                val result = if (args == null) viewModel.addDescriptionUseCase.execute(description)
                else viewModel.editDescriptionUseCase.execute(args.dilemmaId, description)
                // The id is passed on so the result collector can open that dilemma.
                downstream.emit(result)
            }
        }
    }

    class AddDescriptionResultCollector(
        private val viewModel: DilemmaDescriptionVm
    ) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            viewModel.mainNavigator.navigateToDilemma(
                DilemmaGarvoNia(value)
            )
        }
    }
}
