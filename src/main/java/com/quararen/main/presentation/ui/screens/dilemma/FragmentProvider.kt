/*
 * Wraps a fragment as a supplier, for use where a ViewModelStoreOwner lambda is expected.
 */
package com.quararen.main.presentation.ui.screens.dilemma

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
