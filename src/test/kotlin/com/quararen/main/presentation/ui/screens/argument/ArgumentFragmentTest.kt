/*
 * Drives the argument screen through the running activity. Each test creates a dilemma, navigates
 * to ArgumentGarvoNia with or without an argument id, acts on the fragment's views, and then
 * checks the argument store, the dilemma store or which fragment is on top. Saving, loading and
 * navigation finish asynchronously, so every check waits through idleUntil with a condition.
 * current() returns the last child of the nav host, so a confirmation dialog shown from the screen
 * takes its place as the result.
 */
package com.quararen.main.presentation.ui.screens.argument

import android.widget.ImageButton
import com.quararen.pros_and_cons.presentation.ui.freshApp
import com.quararen.pros_and_cons.presentation.ui.idleUntil
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.FragmentInjectorHolder
import app.di.FragmentInjectorImpl
import app.garvonia.ArgumentGarvoNia
import com.quararen.pros_and_cons.presentation.ui.MainActivity
import com.quararen.proscons.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArgumentFragmentTest {
    init {
        // Kotlin initializes in declaration order, so this runs before the properties below and
        // the activity and dilemma are created on the fresh app. JUnit builds a new instance per
        // test, so each test gets its own.
        freshApp()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val injector = FragmentInjectorHolder.INSTANCE.getInjector() as FragmentInjectorImpl
    private val dilemmaId = runBlocking { injector.addDilemmaDescriptionUseCaseProvider.get().execute("Buy a car") }

    private fun arguments() = runBlocking { injector.argumentStoreProvider.get().findArgumentsByDilemma(dilemmaId) }

    private fun current(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    private fun idleUntil(condition: () -> Boolean) = idleUntil(Duration.ofMillis(50), condition)

    /**
     * A null argumentId opens the screen for a new argument, and an id opens that stored argument
     * for editing.
     */
    private fun open(argumentId: Long?): ArgumentFragment {
        injector.mainNavigatorProvider.get().navigate(ArgumentGarvoNia(dilemmaId, argumentId))
        idleUntil { current() is ArgumentFragment }
        return current() as ArgumentFragment
    }

    /**
     * Stores a pro (true) with importance 7 and returns its id, giving the edit and delete tests
     * an existing argument.
     */
    private fun addCheaper() = runBlocking { injector.addArgumentUseCaseProvider.get()(dilemmaId, "cheaper", true, 7) }

    @Test
    fun addsAProAndStoresTheResult() {
        val binding = open(null).viewBinding
        binding.detDescription.setText("cheaper")
        binding.sImportance.value = 7f
        binding.btnAdd.performClick()
        idleUntil { arguments().isNotEmpty() && current() !is ArgumentFragment }
        val argument = arguments().single()
        // positive is stored as the number 1, and with one pro and no cons the dilemma's
        // prosPercent becomes "100".
        assertEquals(listOf("cheaper", 1, 7), listOf(argument.description, argument.positive, argument.importance))
        assertEquals("100", runBlocking { injector.dilemmaStoreProvider.get().getDilemma(dilemmaId) }!!.prosPercent)
    }

    @Test
    fun editsAnArgumentIntoACon() {
        val argumentId = addCheaper()
        val binding = open(argumentId).viewBinding
        // The stored argument loads asynchronously, so the fields count as filled only once the
        // description reads "cheaper".
        idleUntil { binding.detDescription.text.toString() == "cheaper" }
        assertEquals(7f, binding.sImportance.value)
        binding.rbNeg.performClick()
        binding.btnAdd.performClick()
        // Switching the argument to a con and saving sets positive to 0, and with no pros left
        // prosPercent becomes "0".
        idleUntil { arguments().single().positive == 0 && runBlocking { injector.dilemmaStoreProvider.get().getDilemma(dilemmaId) }!!.prosPercent == "0" }
    }

    @Test
    fun deletesAnArgumentOnlyAfterConfirmation() {
        val argumentId = addCheaper()
        open(argumentId)
        // Delete first shows a confirmation dialog, which takes over current(). Declining returns
        // to the screen with the argument still stored, and only accepting removes it.
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        idleUntil { current() !is ArgumentFragment }
        current()!!.requireView().findViewById<android.view.View>(R.id.declineButton).performClick()
        idleUntil { current() is ArgumentFragment }
        assertEquals(1, arguments().size)
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        idleUntil { current() !is ArgumentFragment }
        current()!!.requireView().findViewById<android.view.View>(R.id.acceptButton).performClick()
        idleUntil { arguments().isEmpty() && current() !is ArgumentFragment }
    }

    @Test
    fun theKeyboardShownTwiceLiftsTheScreenOnce() {
        val root = open(null).viewBinding.rootView
        val keyboard = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300)).build()
        repeat(2) { ViewCompat.dispatchApplyWindowInsets(root, keyboard) }
        // Padding is set from the inset, not added to it: two dispatches of a 300 px keyboard give
        // 300, not 600.
        assertEquals(300, root.paddingBottom)
    }

    @Test
    fun backLeavesWithoutSaving() {
        val binding = open(null).viewBinding
        binding.detDescription.setText("cheaper")
        // The toolbar's ImageButton child is its navigation button, and leaving through it stores
        // nothing even with text typed.
        binding.toolbar.children.first { it is ImageButton }.performClick()
        idleUntil { current() !is ArgumentFragment }
        assertTrue(arguments().isEmpty())
    }
}
