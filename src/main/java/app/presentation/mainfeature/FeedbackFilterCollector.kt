/*
 * Passes a result to its downstream collector only when isConfirmed is true; declined answers are
 * dropped silently, and nothing is emitted for them.
 */
package app.presentation.mainfeature

import app.garvonia.ConfirmationResultGarvoNia
import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackFilterCollector(private val downstream: FlowCollector<ConfirmationResultGarvoNia>) :
    FlowCollector<ConfirmationResultGarvoNia> {

    override suspend fun emit(value: ConfirmationResultGarvoNia) {
        if (value.isConfirmed) {
            downstream.emit(value)
        }
    }
}
