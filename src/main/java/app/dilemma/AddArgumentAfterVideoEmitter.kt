/*
 * Sends one Unit on the dilemma view model's after-video event. RewardEarnedListener runs this
 * once the fragment is resumed.
 */
package app.dilemma

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment

class AddArgumentAfterVideoEmitter(private val fragment: DilemmaFragment) {
  suspend fun execute() {
    // Raises addArgumentAfterVideoEvent, which AddArgumentAfterVideoHandler answers by opening an
    // argument.
    fragment.viewModel.addArgumentAfterVideoEvent.send(Unit)
  }
}
