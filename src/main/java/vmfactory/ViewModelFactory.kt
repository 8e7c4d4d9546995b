package vmfactory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import nav.CreationExtras

/**
 * Builds a screen's view model from its saved state and its navigation arguments.
 */
interface ViewModelFactory {
    fun create(handle: SavedStateHandle, args: CreationExtras?): ViewModel
}
