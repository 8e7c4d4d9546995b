/*
 * Turns each signal on the view model's addArgumentAfterVideoEvent into navigation to the argument
 * screen for the dilemma whose id garvoNia holds. execute collects the flow with
 * AddArgumentAfterVideoHandler, which uses only the navigator and that id.
 */
package app.dilemma

import app.garvonia.ArgumentGarvoNia
import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

class AddArgumentAfterVideoCollector(
    private val viewModel: DilemmaVm,
    private val garvoNia: DilemmaGarvoNia
) {
  /**
   * Every addArgumentAfterVideoEvent opens the argument screen, skipping AddArgumentCollector's availability
   * check.
   */
  suspend fun execute(): Unit = viewModel.addArgumentAfterVideoEvent.actionFlow.collect(
      AddArgumentAfterVideoHandler(viewModel, garvoNia)
  )

  /**
   * Holds no state, so every emission opens the screen for the same dilemma id.
   */
  class AddArgumentAfterVideoHandler(
      private val viewModel: DilemmaVm,
      private val garvoNia: DilemmaGarvoNia
  ) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      viewModel.mainNavigator.navigate(
          ArgumentGarvoNia(
              garvoNia.dilemmaId,
              null
          )
      )
    }
  }
}
