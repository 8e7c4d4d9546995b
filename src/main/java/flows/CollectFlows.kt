package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quararen.architecture.vm.BaseVm
import kotlinx.coroutines.launch

/**
 * Binds a screen to its view model: the view model follows the fragment's lifecycle (initialize
 * once, refresh on every resume), and each block collects while the view is started.
 */
fun Fragment.collectFlows(viewModel: BaseVm<*>, blocks: List<suspend () -> Unit>) {
    lifecycle.addObserver(viewModel)
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            blocks.forEach { block -> launch { block() } }
        }
    }
}
