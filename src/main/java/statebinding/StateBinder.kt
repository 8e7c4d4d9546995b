/*
 * Registers the view model as a lifecycle observer of the fragment. It then starts each binding in
 * the view lifecycle's scope, restarting the binding whenever the view reaches STARTED and
 * cancelling it when the view drops below.
 */
package statebinding

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Lets the view model follow the fragment's lifecycle and runs each state binding of the
 * fragment's view while the view is started.
 */
object StateBinder {
    @JvmStatic
    fun bind(fragment: Fragment, vm: DefaultLifecycleObserver, bindings: List<*>) {
        fragment.lifecycle.addObserver(vm)
        // viewLifecycleOwner throws outside the view's lifetime, so bind must run after the view
        // is created.
        val owner = fragment.viewLifecycleOwner
        for (binding in bindings) {
            @Suppress("UNCHECKED_CAST")
            val block = binding as suspend () -> Unit
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
            }
        }
    }
}
