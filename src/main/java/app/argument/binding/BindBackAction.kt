/*
 * Navigates back through the main navigator once for each close event, suspending for as long as
 * the collection runs.
 */
package app.argument.binding

import com.quararen.main.presentation.ui.screens.argument.ArgumentVm

class BindBackAction(
    private val vm: ArgumentVm
) {
    suspend operator fun invoke() {
        vm.closeEvent.actionFlow.collect {
            vm.mainNavigator.back()
        }
    }
}
