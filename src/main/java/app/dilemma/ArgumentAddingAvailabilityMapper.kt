/*
 * Maps each Unit trigger to a fresh yes-or-no answer on whether another argument may be added to
 * the dilemma named by the screen's entry. It then passes that answer downstream.
 */
package app.dilemma

import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

class ArgumentAddingAvailabilityMapper(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: DilemmaVm,
    private val garvoNia: DilemmaGarvoNia
) : FlowCollector<Unit> {
  /**
   * Drops the Unit payload and forwards the availability result for this dilemma id.
   */
  override suspend fun emit(value: Unit) = downstream.emit(
      viewModel.isArgumentAddingAvailableUseCase(garvoNia.dilemmaId)
  )
}
