/*
 * Writes each new value to the handle before broadcasting it, so a restored process reads the
 * latest value. Subscribers that arrive late get no replay.
 */
package viewbinder

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * A value kept in the SavedStateHandle under key; flow sends each new value (not the saved one:
 * SavedStateFlow reads that).
 */
class SavedStateHolder<T : Any> {
    lateinit var savedStateHandle: SavedStateHandle
    lateinit var key: String

    /**
     * Seven extra slots let emit return without suspending while subscribers lag by up to seven
     * values; with no subscribers, values are dropped.
     */
    private val changes = MutableSharedFlow<T>(extraBufferCapacity = 7)
    val flow: SharedFlow<T> = changes

    val value: T?
        get() = savedStateHandle[key]

    fun savedValue(): T? = value

    suspend fun emit(value: T) {
        savedStateHandle[key] = value
        changes.emit(value)
    }

    fun emitIn(scope: CoroutineScope, value: T) {
        scope.launch { emit(value) }
    }
}
