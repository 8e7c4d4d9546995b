/*
 * Resolves the ViewModelStore through the owner supplier on each call, so the owner is only looked
 * up when a store is requested.
 */
package com.quararen.main.presentation.ui.screens.dilemma

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProvider: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProvider().viewModelStore
    }
}
