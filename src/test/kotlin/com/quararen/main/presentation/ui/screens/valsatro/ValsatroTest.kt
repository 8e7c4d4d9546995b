package com.quararen.main.presentation.ui.screens.valsatro

import app.component.ComponentHolder
import app.di.FragmentInjectorHolder
import android.view.View
import androidx.appcompat.widget.SearchView
import app.garvonia.DilemmaGarvoNia
import com.quararen.proscons.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValsatroTest {
    init {
        // The holders outlive an activity that a test leaves running.
        ComponentHolder.component = null
        FragmentInjectorHolder.INSTANCE.instance = null
    }

    @After
    fun close() = ValsatroScreen.closeLast()

    private val three = listOf("Buy a car", "Move to Berlin", "Learn Kotlin")

    @Test
    fun showsTheStoredDilemmasAndFiltersThemBySearch() {
        val screen = ValsatroScreen(three)
        screen.settle { screen.titles().size == 3 }
        assertEquals(three.toSet(), screen.titles().toSet())

        val search = screen.toolbar.menu.findItem(R.id.menu_valsatro_fragment_item_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("berl", false)
        screen.settle { screen.titles().size == 1 }
        assertEquals(listOf("Move to Berlin"), screen.titles())
    }

    @Test
    fun theAddButtonOpensTheDescriptionScreenWithinTheFreeLimit() {
        val screen = ValsatroScreen(three)
        screen.settle { screen.titles().size == 3 }
        (screen.fragment.binding.fab.getChildAt(0)).performClick()
        screen.settle { screen.navController.currentDestination?.id == R.id.dilemmaDescriptionDestination }
        assertEquals(R.id.dilemmaDescriptionDestination, screen.navController.currentDestination?.id)
    }

    @Test
    fun theAddButtonHidesWhileScrollingDownAndShowsWhileScrollingUp() {
        val screen = ValsatroScreen((1..15).map { "Dilemma $it" })
        screen.settle { screen.list.childCount > 0 }
        val fab = screen.fragment.binding.fab
        screen.list.scrollBy(0, 200)
        screen.settle { fab.visibility != View.VISIBLE }
        assertEquals(View.GONE, fab.visibility)
        screen.list.scrollBy(0, -100)
        screen.settle { fab.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fab.visibility)
    }
}
