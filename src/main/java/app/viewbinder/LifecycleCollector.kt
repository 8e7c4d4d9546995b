package app.viewbinder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Runs the block again each time the delegate's view lifecycle reaches the given state
internal class LifecycleCollector(private val delegate: ViewBinderDelegate, private val block: suspend () -> Unit) {

    suspend fun collect() {
        val lifecycle = delegate.lifecycleOwner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        // Block is cancelled when the lifecycle drops below STARTED and restarted on return;
        // collect suspends until DESTROYED.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}
