/*
 * Navigates back once an argument has been saved; the emitted id itself is not used.
 */
package app.argument.binding

import com.quararen.main.presentation.ui.screens.argument.ArgumentVm
import kotlinx.coroutines.flow.FlowCollector

internal class SaveArgumentCompletion(
    private val viewModel: ArgumentVm,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.mainNavigator.back()
    }
}
