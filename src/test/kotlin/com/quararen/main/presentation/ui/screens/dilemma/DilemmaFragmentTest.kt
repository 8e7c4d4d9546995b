/*
 * Exercises the dilemma screen on a dilemma seeded with two pros and one con. It covers the lists
 * and the result, the sort and visibility settings kept across reopening, moving to the trash and
 * back, navigation to the argument and description screens, and the prompt shown past the free
 * argument limit. Tests act through menu clicks on the activity shadow and wait with idleUntil for
 * the top fragment or the stored data to change. open() waits for the con list so data is loaded
 * before any check, and leave() exits through the toolbar so a later open() builds a new fragment.
 */
package com.quararen.main.presentation.ui.screens.dilemma

import android.view.View
import com.quararen.pros_and_cons.presentation.ui.freshApp
import com.quararen.pros_and_cons.presentation.ui.idleUntil
import android.widget.ImageButton
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.FragmentInjectorHolder
import app.di.FragmentInjectorImpl
import app.garvonia.DilemmaGarvoNia
import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment
import com.quararen.main.presentation.ui.screens.confirmationDialog.TwoOptionsConfirmationDialogFragment
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment
import com.quararen.pros_and_cons.presentation.ui.MainActivity
import com.quararen.proscons.R
import kotlinx.coroutines.runBlocking
import model.DilemmaState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DilemmaFragmentTest {
    init {
        // Runs before the properties below, which create the activity and the seeded dilemma on
        // the fresh app.
        freshApp()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val injector = FragmentInjectorHolder.INSTANCE.getInjector() as FragmentInjectorImpl
    /**
     * Seeds "cheaper" (pro, 8), "faster" (pro, 2) and "parking" (con, 5). The pros weigh 10 of 15,
     * which is the 2/3 the result test checks.
     */
    private val dilemmaId = runBlocking {
        injector.addDilemmaDescriptionUseCaseProvider.get().execute("Buy a car").also { id ->
            listOf(Triple("cheaper", true, 8), Triple("faster", true, 2), Triple("parking", false, 5)).forEach { (text, pro, importance) ->
                injector.addArgumentUseCaseProvider.get()(id, text, pro, importance)
                // Keeps the insertions a few milliseconds apart so an order based on when they
                // were added cannot tie. The first test expects the later "faster" ahead of
                // "cheaper".
                Thread.sleep(5)
            }
        }
    }

    private fun current(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    private fun idleUntil(condition: () -> Boolean) = idleUntil(Duration.ofMillis(50), condition)

    private fun open(): DilemmaFragment {
        injector.mainNavigatorProvider.get().navigate(DilemmaGarvoNia(dilemmaId))
        // The con list showing its single item proves the arguments have loaded; a bare type check
        // could return before that.
        idleUntil { (current() as? DilemmaFragment)?.uncheckedArgumentsAdapter?.itemCount == 1 }
        return current() as DilemmaFragment
    }

    private fun leave() {
        (current() as DilemmaFragment).viewBinding.toolbar.children.first { it is ImageButton }.performClick()
        idleUntil { current() !is DilemmaFragment }
    }

    /**
     * The checked adapter holds the pros, in display order.
     */
    private fun DilemmaFragment.pros() = checkedArgumentsAdapter.currentList.map { it.text }

    /**
     * The non-null assertion needs the seeded dilemma to stay stored, which still holds after it
     * is moved to the trash.
     */
    private fun state() = runBlocking { injector.dilemmaStoreProvider.get().getDilemma(dilemmaId) }!!.state

    @Test
    fun showsProsConsAndTheResult() {
        val fragment = open()
        assertEquals("Buy a car", fragment.viewBinding.title.text.toString())
        assertEquals(listOf("faster", "cheaper"), fragment.pros())
        assertEquals(listOf("parking"), fragment.uncheckedArgumentsAdapter.currentList.map { it.text })
        // The result view need not show the final split at once, so this waits until it passes
        // 0.66. Then 10/15 and 5/15 are checked within 0.01.
        idleUntil { fragment.viewBinding.resultView.currentRange.pros > 0.66f }
        assertEquals(2 / 3f, fragment.viewBinding.resultView.currentRange.pros, 0.01f)
        assertEquals(1 / 3f, fragment.viewBinding.resultView.currentRange.cons, 0.01f)
    }

    @Test
    fun sortsByImportanceAndRemembersIt() {
        open()
        shadowOf(activity).clickMenuItem(R.id.action_tune)
        idleUntil { current() is ArgumentsSettingsDialogFragment }
        val spinner = current()!!.requireView().findViewById<com.quararen.common.presentation.views.SpinnerOptionView>(R.id.spinner)
        // Picks the spinner option with menu id 1 and confirms. The pros then come sorted by
        // importance, 8 before 2.
        spinner.popupMenu.menu.performIdentifierAction(1, 0)
        current()!!.requireView().findViewById<View>(R.id.firstButton).performClick()
        idleUntil { (current() as? DilemmaFragment)?.pros() == listOf("cheaper", "faster") }
        leave()
        // Leaving and reopening builds a new fragment, so seeing the same order here shows the
        // choice was stored.
        assertEquals(listOf("cheaper", "faster"), open().pros())
    }

    @Test
    fun hidesTheResultAndRemembersIt() {
        open()
        shadowOf(activity).clickMenuItem(R.id.action_visibility_off)
        idleUntil { (current() as DilemmaFragment).viewBinding.resultView.visibility == View.INVISIBLE }
        leave()
        val fragment = open()
        // After reopening, the placeholder is shown and the result stays INVISIBLE, so the hidden
        // setting was kept.
        idleUntil { fragment.viewBinding.resultPlaceholder.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, fragment.viewBinding.resultView.visibility)
    }

    @Test
    fun movesToTrashAfterConfirmationAndRestores() {
        open()
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        idleUntil { current() !is DilemmaFragment }
        // Accepting marks the dilemma DELETED and leaves the screen. Restore then sets it back to
        // ACTIVE and leaves again.
        current()!!.requireView().findViewById<View>(R.id.acceptButton).performClick()
        idleUntil { state() == DilemmaState.DELETED && current() !is DilemmaFragment }
        open()
        shadowOf(activity).clickMenuItem(R.id.action_restore)
        idleUntil { state() == DilemmaState.ACTIVE && current() !is DilemmaFragment }
    }

    @Test
    fun opensArgumentAddAndDescriptionScreens() {
        val fragment = open()
        // Row 0 of the pros list is "faster" in the default order.
        fragment.viewBinding.checkedArgumentsList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { current() is ArgumentFragment }
        injector.mainNavigatorProvider.get().back()
        idleUntil { current() is DilemmaFragment }
        (current() as DilemmaFragment).viewBinding.addArgumentButton.performClick()
        idleUntil { current() is ArgumentFragment }
        injector.mainNavigatorProvider.get().back()
        idleUntil { current() is DilemmaFragment }
        (current() as DilemmaFragment).viewBinding.editDescriptionButton.getChildAt(0).performClick()
        idleUntil { current() is DilemmaDescriptionFragment }
    }

    @Test
    fun pastTheFreeLimitAddOffersProFeaturesOrDecline() {
        // Three more pros bring the dilemma to six arguments, which this test expects to be past
        // the free limit, so adding shows a two-option dialog.
        runBlocking { repeat(3) { injector.addArgumentUseCaseProvider.get()(dilemmaId, "more $it", true, 1) } }
        open().viewBinding.addArgumentButton.performClick()
        idleUntil { current() is TwoOptionsConfirmationDialogFragment }
        current()!!.requireView().findViewById<View>(R.id.declineButton).performClick()
        idleUntil { current() is DilemmaFragment }
        (current() as DilemmaFragment).viewBinding.addArgumentButton.performClick()
        idleUntil { current() is TwoOptionsConfirmationDialogFragment }
        // Declining returned to the dilemma; the first option instead goes to the pro features
        // screen.
        current()!!.requireView().findViewById<View>(R.id.firstOptionButton).performClick()
        idleUntil { current() is ProFeaturesFragment }
    }
}
