/*
 * Binds an already inflated fragment view to FragDilemmaBinding, so it needs the view to exist;
 * requireView throws otherwise.
 */
package com.quararen.main.presentation.ui.screens.dilemma

import androidx.fragment.app.Fragment
import com.quararen.main.presentation.databinding.FragDilemmaBinding

class DilemmaBindingFactory : (Fragment) -> FragDilemmaBinding {
    override fun invoke(fragment: Fragment): FragDilemmaBinding {
        return FragDilemmaBinding.bind(fragment.requireView())
    }
}
