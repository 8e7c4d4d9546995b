/*
 * Restores this dilemma on each restore event and navigates back; failures are logged.
 */
package app.dilemma

import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm
import kotlinx.coroutines.flow.catch

/** Restore dilemma from trash. */
internal class RestoreDilemmaAction(
    private val vm: DilemmaVm,
    private val item: DilemmaGarvoNia,
) {
    suspend operator fun invoke() {
        // After catch logs an error, collection stops and later events go unhandled.
        RestoreDilemmaFlow(vm, item)
            .catch { error -> RestoreErrorLogger(error).log() }
            .collect(RestoreSuccessCollector(vm))
    }
}
