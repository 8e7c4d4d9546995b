/*
 * Carries one-shot view actions; nothing is replayed, so only current collectors see each action.
 */
package app.viewbinder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ViewAction<T : Any> {

    /**
     * Without subscribers an action is dropped; slow collectors get up to 7 buffered before send
     * suspends.
     */
    private val actions = MutableSharedFlow<T>(
        replay = 0,
        extraBufferCapacity = 7
    )

    val actionFlow: SharedFlow<T> = actions.asSharedFlow()

    suspend fun send(action: T) {
        actions.emit(action)
    }

    fun emit(coroutineScope: CoroutineScope, action: T) {
        coroutineScope.launch {
            send(action)
        }
    }
}
