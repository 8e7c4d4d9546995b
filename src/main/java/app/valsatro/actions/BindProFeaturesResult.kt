/*
 * Observes confirmation results posted under the screen's pro-features request key and opens the
 * pro-features screen for each confirmed one. The private filter extension drops declined results
 * before they reach the collector.
 */
package app.valsatro.actions

import app.garvonia.ConfirmationResultGarvoNia
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

/**
 * Listens for the Pro-features confirmation result and opens the pro-features screen on a confirmed one.
 */
internal class BindProFeaturesResult(
    private val vm: ValsatroVm,
) {
    suspend fun bindProFeaturesAreNeededConfirmationDialogResult() {
        vm.mainNavigator.observeResult<ConfirmationResultGarvoNia>(vm.proFeaturesRequestKeyForScreen)
            .filter()
            .collect(collector = ProFeaturesCollector(vm = vm))
    }

    /**
     * This extension shares its name with the library filter but takes no arguments; the call
     * inside passes a lambda, so it resolves to the kotlinx filter and does not recurse.
     */
    private fun Flow<ConfirmationResultGarvoNia>.filter(): Flow<ConfirmationResultGarvoNia> {
        return this.filter { output -> output.isConfirmed }
    }

    private class ProFeaturesCollector(
        private val vm: ValsatroVm,
    ) : FlowCollector<ConfirmationResultGarvoNia> {

        /**
         * The result's content is not read here beyond having passed the filter, and each
         * confirmed result opens the screen once.
         */
        override suspend fun emit(value: ConfirmationResultGarvoNia) {
            vm.mainNavigator.openProFeatures()
        }
    }
}
