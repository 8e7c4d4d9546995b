/*
 * Each screen implements one create method; args may be null when no arguments were given.
 */
package vmfactory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import nav.GarvoNia

/**
 * Builds a screen's view model from its saved state and its navigation arguments.
 */
interface ViewModelFactory {
    fun create(handle: SavedStateHandle, args: GarvoNia?): ViewModel
}
