/*
 * Last stage of the scroll chain, which stores each filtered flag into isFabVisibleState using the
 * view model's scope.
 */
package app.valsatro.actions

import androidx.lifecycle.viewModelScope
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

class ScrollStateCollector(private val vm: ValsatroVm) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        vm.isFabVisibleState.emit(vm.viewModelScope, value)
    }
}
