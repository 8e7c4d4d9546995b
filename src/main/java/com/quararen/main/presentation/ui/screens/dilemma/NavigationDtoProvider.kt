/*
 * Reads the parcelable stored under EXTRA_NAVIGATION_DTO in a fragment's arguments, and throws a
 * plain Exception whose message tells whether the arguments or only that entry were missing.
 */
package com.quararen.main.presentation.ui.screens.dilemma

import androidx.fragment.app.Fragment
import app.garvonia.DilemmaGarvoNia

class NavigationDtoProvider(private val fragment: Fragment) : () -> DilemmaGarvoNia {
    override fun invoke(): DilemmaGarvoNia {
        return fragment.arguments?.getParcelable<DilemmaGarvoNia>("EXTRA_NAVIGATION_DTO") ?: run {
            if (fragment.arguments == null) {
                throw Exception("${DilemmaGarvoNia::class.java} is null (because arguments is null)")
            } else {
                throw Exception("${DilemmaGarvoNia::class.java} is null")
            }
        }
    }
}
