/*
 * Forwards Booleans downstream only while garvoNia.showDeleted is false, reading the flag again
 * for every value.
 */
package app.valsatro.actions

import app.garvonia.ValsatroGarvoNia
import kotlinx.coroutines.flow.FlowCollector

class TrashScreenFilter(
    private val downstream: FlowCollector<Boolean>,
    private val garvoNia: ValsatroGarvoNia
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // While deleted items are shown, values are dropped, not held back.
        if (!garvoNia.showDeleted) downstream.emit(value)
    }
}
