/*
 * Tests the navigation drawer and the trash list on the app as started by ValsatroScreen with
 * chosen active and trashed dilemmas. pick() opens the drawer, clicks a button in it and closes it
 * again. The screen's settle() then waits for the list or the destination to change. Trash actions
 * go through the rows' action mode, and store states are read back with states(), where a dilemma
 * deleted forever has no entry.
 */
package com.quararen.main.presentation.ui.screens.menu

import android.view.View
import com.quararen.pros_and_cons.presentation.ui.freshApp
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroScreen
import com.quararen.main.presentation.ui.views.NavigationButtonView
import com.quararen.proscons.R
import model.DilemmaState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    init {
        freshApp()
    }

    @After
    fun close() = ValsatroScreen.closeLast()

    /**
     * The drawer is taken as the parent of the coordinator view, so this depends on that layout.
     */
    private fun ValsatroScreen.drawer(): DrawerLayout = activity.findViewById<View>(R.id.coordinator).parent as DrawerLayout

    // The host draws no frames, so the drawer's slide is finished at once: opening and closing
    // without animation reach the same open and closed callbacks.
    private fun ValsatroScreen.pick(button: Int) {
        drawer().openDrawer(GravityCompat.START, false)
        settle { drawer().isDrawerOpen(GravityCompat.START) }
        // The click goes to the button's background view, which is the part that handles it.
        activity.findViewById<NavigationButtonView>(button).viewBinding.background.performClick()
        drawer().closeDrawer(GravityCompat.START, false)
        settle()
    }

    @Test
    fun theDrawerSwitchesBetweenTheListAndTheTrash() {
        val screen = ValsatroScreen(listOf("Kept"), trashed = listOf("Trashed"))
        screen.settle { screen.titles() == listOf("Kept") }
        screen.pick(R.id.settingsTrashButton)
        screen.settle { screen.titles() == listOf("Trashed") }
        assertEquals(listOf("Trashed"), screen.titles())
        // Switching to the trash also changes the toolbar title.
        assertEquals(screen.context.getString(R.string.menu_trash_toolbar_title), screen.toolbar.title)
        screen.pick(R.id.navigationValsatroButton)
        screen.settle { screen.titles() == listOf("Kept") }
        assertEquals(listOf("Kept"), screen.titles())
    }

    @Test
    fun restoreMovesTheSelectedDilemmaBackToTheList() {
        val screen = ValsatroScreen(emptyList(), trashed = listOf("First", "Second"))
        screen.pick(R.id.settingsTrashButton)
        screen.settle { screen.titles().size == 2 }
        // Restore moves only the selected dilemma: the list keeps the other one, and the store now
        // holds First as ACTIVE.
        screen.selectAndChoose(listOf("First"), R.id.action_restore)
        screen.settle { screen.titles() == listOf("Second") }
        assertEquals(DilemmaState.ACTIVE, screen.states()["First"])
    }

    @Test
    fun deleteForeverAsksAndRemovesOnlyWhenAccepted() {
        val screen = ValsatroScreen(emptyList(), trashed = listOf("Gone", "Stays"))
        screen.pick(R.id.settingsTrashButton)
        screen.settle { screen.titles().size == 2 }
        val question = screen.context.getString(R.string.delete_forever_dialog_title)

        screen.selectAndChoose(listOf("Gone"), R.id.action_delete_forever)
        screen.settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text == question }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acceptButton).performClick()
        screen.settle { screen.titles() == listOf("Stays") }
        // Accepting removes the dilemma from the store, so it has no entry in states().
        assertNull(screen.states()["Gone"])

        screen.selectAndChoose(listOf("Stays"), R.id.action_delete_forever)
        screen.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Declining leaves the dilemma in the trash, still DELETED and still listed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.declineButton).performClick()
        screen.settle()
        assertEquals(DilemmaState.DELETED, screen.states()["Stays"])
        assertTrue("Stays" in screen.titles())
    }

    @Test
    fun theDrawerOpensSettingsAndProFeatures() {
        val screen = ValsatroScreen(emptyList())
        screen.pick(R.id.trashSettingsButton)
        screen.settle { screen.navController.currentDestination?.id == R.id.settingDestination }
        assertEquals(R.id.settingDestination, screen.navController.currentDestination?.id)
        screen.navController.popBackStack()
        // Popping settings brings the menu screen back, and the coordinator view reappearing shows
        // it is ready before the next pick.
        screen.settle { screen.activity.findViewById<View>(R.id.coordinator) != null }
        screen.pick(R.id.drawerProFeaturesButton)
        screen.settle { screen.navController.currentDestination?.id == R.id.proFeaturesDestination }
        assertEquals(R.id.proFeaturesDestination, screen.navController.currentDestination?.id)
    }

    @Test
    fun backClosesTheOpenDrawerFirst() {
        val screen = ValsatroScreen(listOf("Kept"))
        screen.drawer().openDrawer(GravityCompat.START, false)
        screen.settle { screen.drawer().isDrawerOpen(GravityCompat.START) }
        // Back closes the open drawer first: the activity keeps running and the list is unchanged.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // The app slides the drawer shut; the host draws no frames, so each frame's scroll step runs here.
        screen.settle { screen.drawer().computeScroll(); !screen.drawer().isDrawerOpen(GravityCompat.START) }
        assertFalse(screen.drawer().isDrawerOpen(GravityCompat.START))
        assertFalse(screen.activity.isFinishing)
        assertEquals(listOf("Kept"), screen.titles())
    }
}
