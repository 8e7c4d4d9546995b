package com.quararen.main.presentation.ui.screens.dilemma

import androidx.fragment.app.Fragment
import dilemmaui.DilemmaVmFactory
import navigation.NavigationDto
import viewmodels.DilemmaVmFactoryCreator

class DilemmaVmProvider(
    private val vmFactoryProvider: () -> DilemmaVmFactory,
    private val navigationDtoProvider: () -> NavigationDto,
    private val fragment: Fragment,
) : () -> DilemmaVmFactoryCreator<DilemmaVm> {
    /**
     * Both providers are called here, not at construction, so the injected factory and arguments
     * are read when the view model is created.
     */
    override fun invoke(): DilemmaVmFactoryCreator<DilemmaVm> {
        return DilemmaVmFactoryCreator(
            factory = vmFactoryProvider(),
            navigationDto = navigationDtoProvider(),
            owner = fragment
        )
    }
}
