package app.valsatro.actions

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import app.garvonia.ValsatroGarvoNia

class ScrollAction(
    private val vm: ValsatroVm,
    private val garvoNia: ValsatroGarvoNia
) {
    /**
     * Wrappers run outermost first, so showDeleted is checked before the current flag; invoke
     * suspends while the add button's visibility events are collected.
     */
    suspend operator fun invoke() {
        // map to the flag, skip while deleted items are shown, skip unchanged values, then store
        vm.fabVisibilityEvent.actionFlow
            .collect(
                ScrollValueMapper(
                    TrashScreenFilter(
                        ScrollDistinctFilter(ScrollStateCollector(vm), vm),
                        garvoNia
                    )
                )
            )
    }
}
