/*
 * Robolectric tests of the dilemma list screen. Each test builds a ValsatroScreen from a list of
 * titles and passes screen.settle the condition that its next assertion needs. It then works the
 * screen as a user would: toolbar search, row taps and long presses, the action-mode delete, the
 * snackbar undo, the add button and scrolling. Each test checks the titles shown, the stored
 * states, the navigation destination or the dialog text. The init block clears the app's shared
 * objects before a test, and ValsatroScreen.closeLast runs after it.
 */
package com.quararen.main.presentation.ui.screens.valsatro

import android.view.View
import com.quararen.pros_and_cons.presentation.ui.freshApp
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.garvonia.DilemmaGarvoNia
import com.quararen.proscons.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.TextView
import model.DilemmaState
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValsatroTest {
    /**
     * JUnit 4 makes a new instance of the class for each test method, so this runs before every
     * test.
     */
    init {
        freshApp()
    }

    @After
    fun close() = ValsatroScreen.closeLast()

    /**
     * The search query "berl" has to match "Move to Berlin" despite the capital B, so these tests
     * expect the filter to ignore case; the other two titles must drop out.
     */
    private val three = listOf("Buy a car", "Move to Berlin", "Learn Kotlin")

    @Test
    fun showsTheStoredDilemmasAndFiltersThemBySearch() {
        val screen = ValsatroScreen(three)
        screen.settle { screen.titles().size == 3 }
        // Compared as sets, so the assertion does not depend on the order in which the rows are
        // shown.
        assertEquals(three.toSet(), screen.titles().toSet())

        val search = screen.toolbar.menu.findItem(R.id.menu_valsatro_fragment_item_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("berl", false)
        // The query is set with submit false, so the filter must react to the text alone; the wait
        // ends once one row of the three is left.
        screen.settle { screen.titles().size == 1 }
        assertEquals(listOf("Move to Berlin"), screen.titles())
    }

    @Test
    fun tappingARowOpensThatDilemma() {
        val screen = ValsatroScreen(three)
        screen.settle { screen.titles().size == 3 }
        screen.row("Learn Kotlin").performClick()
        screen.settle { screen.navController.currentDestination?.id == R.id.dilemmaDestination }
        val dto = screen.navController.currentBackStackEntry!!.arguments!!
            .getParcelable<DilemmaGarvoNia>("EXTRA_NAVIGATION_DTO")!!
        // "Learn Kotlin" is at index 2 of three, so this holds only if screen.ids follows the
        // order of the titles passed in.
        assertEquals(screen.ids[2], dto.dilemmaId)
    }

    @Test
    fun aLongPressOnARowThatTheSearchHasHiddenIsDropped() {
        val screen = ValsatroScreen(three)
        screen.settle { screen.titles().size == 3 }
        // Taken from the adapter's list while all three rows show, so this is the item as it stood
        // before the search replaced the list.
        val hidden = screen.fragment.valsatroAdapter.differ.currentList.first { it.title == "Buy a car" }
        val search = screen.toolbar.menu.findItem(R.id.menu_valsatro_fragment_item_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("berl", false)
        screen.settle { screen.titles().size == 1 }
        // The long press on the old row reaches the view model after the search reloaded the list.
        screen.fragment.valsatroVm.changeSelectionEvent.emit(screen.fragment.lifecycleScope, hidden)
        screen.settle()
        screen.row("Move to Berlin").performLongClick()
        screen.settle()
        val mode = ValsatroFragment.getActionModeCallback(screen.fragment).actionMode!!
        // A count of 1 means only "Move to Berlin" is selected; had the stale selection of the
        // hidden item counted, the title would read 2.
        assertEquals(screen.context.getString(R.string.valsatro_selected_count, 1), mode.title)
    }

    @Test
    fun selectedDilemmasMoveToTheTrashAndUndoBringsThemBack() {
        val screen = ValsatroScreen(three)
        screen.settle { screen.titles().size == 3 }
        screen.row("Buy a car").performLongClick()
        screen.row("Learn Kotlin").performLongClick()
        screen.settle()
        val mode = ValsatroFragment.getActionModeCallback(screen.fragment).actionMode!!
        assertEquals(screen.context.getString(R.string.valsatro_selected_count, 2), mode.title)

        mode.menu.performIdentifierAction(R.id.action_delete, 0)
        screen.settle { screen.titles().size == 1 }
        assertEquals(listOf("Move to Berlin"), screen.titles())
        // The two long-pressed rows, and only those, must now be stored as DELETED while the third
        // stays listed.
        assertEquals(2, screen.states().values.count { it == DilemmaState.DELETED })

        // The undo is the action button of the Material snackbar, so the snackbar must still be on
        // screen when this runs.
        screen.activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        screen.settle { screen.titles().size == 3 }
        // All three states are ACTIVE again, so undo restores the stored state and not just the
        // list.
        assertEquals(3, screen.states().values.count { it == DilemmaState.ACTIVE })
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
    fun pastTheFreeLimitTheAddButtonOffersTheProFeatures() {
        // With three dilemmas the add button opens the description screen and with five it offers
        // Pro, so the free limit lies between 3 and 5.
        val screen = ValsatroScreen(three + listOf("Sell the house", "Adopt a cat"))
        screen.settle { screen.titles().size == 5 }
        (screen.fragment.binding.fab.getChildAt(0)).performClick()
        val message = screen.context.getString(R.string.pro_features_ads_text, 5)
        // getLatestDialog is null until a dialog has been shown, hence the safe calls; the message
        // must be the text formatted with 5, the number of dilemmas.
        screen.settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text == message }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acceptButton).performClick()
        screen.settle { screen.navController.currentDestination?.id == R.id.proFeaturesDestination }
        assertEquals(R.id.proFeaturesDestination, screen.navController.currentDestination?.id)
    }

    @Test
    fun theAddButtonHidesWhileScrollingDownAndShowsWhileScrollingUp() {
        // Fifteen rows give the list enough height to scroll both ways.
        val screen = ValsatroScreen((1..15).map { "Dilemma $it" })
        screen.settle { screen.list.childCount > 0 }
        val fab = screen.fragment.binding.fab
        screen.list.scrollBy(0, 200)
        screen.settle { fab.visibility != View.VISIBLE }
        // The wait accepts any state other than VISIBLE, but the assertion requires GONE, not
        // INVISIBLE.
        assertEquals(View.GONE, fab.visibility)
        // Scrolling back 100 of the 200 pixels must bring the button back, so the scroll direction
        // decides, not the position.
        screen.list.scrollBy(0, -100)
        screen.settle { fab.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fab.visibility)
    }
}
