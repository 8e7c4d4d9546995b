/*
 * Holds at most one pending result per key, each in a state flow created on first use. putResult
 * overwrites the slot, popResult takes the value and clears the slot, and resultFlow emits each
 * result as it is taken.
 */
package navigationmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.mapNotNull
import java.util.concurrent.ConcurrentHashMap

/**
 * Results that screens hand back, one slot per request key. A result waits in its slot until it
 * is taken, so a screen that resumes later still receives it.
 */
class NavigationResultsManager {
    private val slots = ConcurrentHashMap<String, MutableStateFlow<Any?>>()

    private fun slot(key: String) = slots.getOrPut(key) { MutableStateFlow(null) }

    fun putResult(resultKey: String, result: Any?) {
        slot(resultKey).value = result
    }

    /**
     * getAndUpdate returns the old value and stores null in one atomic step, so two takers never
     * both receive the same result.
     */
    fun popResult(resultKey: String): Any? = slot(resultKey).getAndUpdate { null }

    /**
     * Skips the null of an empty slot, then pops, so a collected result is also removed;
     * mapNotNull drops it if another taker was first.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> resultFlow(resultKey: String): Flow<T> =
        slot(resultKey).filterNotNull().mapNotNull { popResult(resultKey) as T? }
}
