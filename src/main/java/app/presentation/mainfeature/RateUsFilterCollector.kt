/*
 * First stage of the rate-us chain. It forwards a result downstream only when isConfirmed is true,
 * so declined answers never mark the app rated.
 */
package app.presentation.mainfeature

import app.garvonia.ConfirmationResultGarvoNia
import kotlinx.coroutines.flow.FlowCollector

internal class RateUsFilterCollector(private val downstream: FlowCollector<ConfirmationResultGarvoNia>) :
    FlowCollector<ConfirmationResultGarvoNia> {

    override suspend fun emit(value: ConfirmationResultGarvoNia) {
        if (value.isConfirmed) {
            downstream.emit(value)
        }
    }
}
