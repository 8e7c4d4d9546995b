/*
 * Holds view state as a shared flow replaying the latest value, so new collectors and snapshot see
 * the current state.
 */
package app.viewbinder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

open class ViewState<T : Any> {

    /**
     * Overflow drops the oldest buffered value, so send never suspends; slow collectors may skip
     * intermediate states.
     */
    private val states = MutableSharedFlow<T>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val readonlyStates: SharedFlow<T>
        get() = states

    open suspend fun send(element: T) {
        states.emit(element)
    }

    fun emit(coroutineScope: CoroutineScope, element: T) {
        coroutineScope.launch {
            send(element)
        }
    }

    open fun snapshot(): T? = states.replayCache.firstOrNull()
}
