/*
 * Passes back requests from the view model to its navigator. execute collects navigateBackEvent
 * with BackActionHandler, which calls mainNavigator.back once per signal.
 */
package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.FlowCollector

class BackActionCollector(
    private val viewModel: DilemmaVm
) {
  /**
   * Every navigateBackEvent signal navigates back; the signal's Unit value is ignored.
   */
  suspend fun execute(): Unit = viewModel.navigateBackEvent.actionFlow.collect(
      BackActionHandler(viewModel)
  )

  /**
   * Private, so only execute can attach it to the flow.
   */
  private class BackActionHandler(
      private val viewModel: DilemmaVm
  ) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      viewModel.mainNavigator.back()
    }
  }
}
