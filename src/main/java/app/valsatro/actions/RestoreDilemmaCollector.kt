/*
 * Final step of the restore chain, which sends the stored search query again after each restore.
 */
package app.valsatro.actions

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.FlowCollector

class RestoreDilemmaCollector(private val vm: ValsatroVm) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        vm.searchQueryEvent.send(vm.searchQuery)
    }
}
