/*
 * Turns each ScrollEvent into its visible flag and passes that to the next collector.
 */
package app.valsatro.actions

import app.scroll.ScrollEvent
import kotlinx.coroutines.flow.FlowCollector

class ScrollValueMapper(private val downstream: FlowCollector<Boolean>) : FlowCollector<ScrollEvent> {
    override suspend fun emit(value: ScrollEvent) {
        downstream.emit(value.visible)
    }
}
