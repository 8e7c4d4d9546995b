package com.quararen.main.presentation.ui.screens.dilemma

import androidx.fragment.app.Fragment
import androidx.navigation.q_2
import navigationargs.DilemmaNavigationDto

/**
 * Reads the DTO under EXTRA_NAVIGATION_DTO. The message tells apart missing arguments from a
 * missing entry.
 */
class NavigationDtoProvider(private val fragment: Fragment) : () -> DilemmaNavigationDto {
    override fun invoke(): DilemmaNavigationDto {
        return fragment.arguments?.getParcelable<DilemmaNavigationDto>("EXTRA_NAVIGATION_DTO") ?: run {
            if (fragment.arguments == null) {
                throw Exception(q_2.a(DilemmaNavigationDto::class.java, " is null (because arguments is null)"))
            } else {
                throw Exception(q_2.a(DilemmaNavigationDto::class.java, " is null"))
            }
        }
    }
}
