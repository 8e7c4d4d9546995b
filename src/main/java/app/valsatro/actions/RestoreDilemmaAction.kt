/*
 * Collects restore events; each one restores the selected ids, then re-sends the search query.
 */
package app.valsatro.actions

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm
import kotlinx.coroutines.flow.catch
import android.util.Log

class RestoreDilemmaAction(private val vm: ValsatroVm) {
    suspend operator fun invoke() {
        // A thrown exception is logged and ends collection for good.
        RestoreDilemmaFlow(vm.restoreEvent.actionFlow, vm)
            .catch { Log.e("ValsatroVm", "Restore valsatro error: ${it.localizedMessage}") }
            .collect(RestoreDilemmaCollector(vm))
    }
}
