/*
 * Adapts the saved-state factory API to a ViewModelFactory. The framework supplies the handle, and
 * the screen's factory builds the model from it and the arguments, ignoring the key and the
 * requested class. The result is then cast to the requested type.
 */
package vmfactory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import nav.GarvoNia

/**
 * Hands the owner's SavedStateHandle and the navigation arguments to the screen's factory.
 */
class SavedStateVmFactory<A : GarvoNia>(
    private val factory: ViewModelFactory,
    private val args: A?,
    owner: SavedStateRegistryOwner,
) : AbstractSavedStateViewModelFactory(owner, null) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        factory.create(handle, args) as T
}
