/*
 * Builds the SavedStateVmFactory for the dilemma view model on demand, reading the injected
 * factory and the navigation arguments only when invoked, so neither is needed before the view
 * model is first created.
 */
package com.quararen.main.presentation.ui.screens.dilemma

import androidx.fragment.app.Fragment
import app.dilemma.DilemmaVmFactory
import app.garvonia.DilemmaGarvoNia
import vmfactory.SavedStateVmFactory

class DilemmaVmFactoryProvider(
    private val vmFactoryProvider: () -> DilemmaVmFactory,
    private val navigationDtoProvider: () -> DilemmaGarvoNia,
    private val fragment: Fragment,
) : () -> SavedStateVmFactory<DilemmaGarvoNia> {
    override fun invoke(): SavedStateVmFactory<DilemmaGarvoNia> {
        return SavedStateVmFactory(
            factory = vmFactoryProvider(),
            args = navigationDtoProvider(),
            owner = fragment
        )
    }
}
