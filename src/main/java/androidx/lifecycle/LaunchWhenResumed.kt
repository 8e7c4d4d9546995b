/*
 * Suspends until the scope's lifecycle is resumed, then runs the given block.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

suspend fun launchWhenResumed(
    scope: LifecycleCoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    scope.lifecycle.whenResumed(block)
}
