/*
 * Covers the dilemma description screen for both a new and an existing dilemma. Text is typed into
 * the input and save is clicked, and the test then checks the store and that the dilemma screen
 * opened. It also checks where back leads after creating a dilemma, and that a keyboard inset is
 * applied only once.
 */
package com.quararen.main.presentation.ui.screens.dilemmaDescription

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.quararen.pros_and_cons.presentation.ui.freshApp
import com.quararen.pros_and_cons.presentation.ui.idleUntil
import androidx.navigation.fragment.NavHostFragment
import app.di.FragmentInjectorHolder
import app.di.FragmentInjectorImpl
import app.garvonia.DilemmaDescriptionGarvoNia
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment
import com.quararen.pros_and_cons.presentation.ui.MainActivity
import com.quararen.proscons.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DilemmaDescriptionFragmentTest {
    init {
        freshApp()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val injector = FragmentInjectorHolder.INSTANCE.getInjector() as FragmentInjectorImpl
    /**
     * Read once per test instance; current() and the destination check both use this host.
     */
    private val navHost = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

    private fun current(): Fragment? = navHost.childFragmentManager.fragments.lastOrNull()

    private fun idleUntil(condition: () -> Boolean) = idleUntil(Duration.ofMillis(50), condition)

    /**
     * Lists all stored descriptions, so a test can pick out the one it adds among any already
     * present.
     */
    private fun descriptions() = runBlocking { injector.dilemmaStoreProvider.get().getDilemmas() }.map { it.description }

    @Test
    fun createsADilemmaAndOpensIt() {
        val before = descriptions()
        injector.mainNavigatorProvider.get().openDilemmaDescription()
        idleUntil { current() is DilemmaDescriptionFragment }
        val binding = (current() as DilemmaDescriptionFragment).binding
        binding.inputField.setText("Buy a car")
        binding.saveButton.performClick()
        idleUntil { current() is DilemmaFragment }
        // Subtracting the earlier descriptions leaves only the new one, whatever the app had
        // stored at start.
        assertEquals(listOf("Buy a car"), descriptions() - before.toSet())
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { current() !is DilemmaFragment }
        // Back from the new dilemma lands on the main feature destination, so the description form
        // is not returned to.
        assertEquals(R.id.mainFeatureDestination, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun editsTheDescription() {
        val dilemmaId = runBlocking { injector.addDilemmaDescriptionUseCaseProvider.get().execute("Buy a car") }
        injector.mainNavigatorProvider.get().navigate(DilemmaDescriptionGarvoNia(dilemmaId))
        idleUntil { current() is DilemmaDescriptionFragment }
        val binding = (current() as DilemmaDescriptionFragment).binding
        // Waits for the stored text to appear before replacing it.
        idleUntil { binding.inputField.text.toString() == "Buy a car" }
        binding.inputField.setText("Buy a bike")
        binding.saveButton.performClick()
        idleUntil { current() is DilemmaFragment }
        // Saving updates the same dilemma id instead of creating another.
        assertEquals("Buy a bike", runBlocking { injector.dilemmaStoreProvider.get().getDilemma(dilemmaId) }!!.description)
    }

    @Test
    fun theKeyboardShownTwiceLiftsTheScreenOnce() {
        injector.mainNavigatorProvider.get().openDilemmaDescription()
        idleUntil { current() is DilemmaDescriptionFragment }
        val root = (current() as DilemmaDescriptionFragment).binding.rootView
        val keyboard = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300)).build()
        repeat(2) { ViewCompat.dispatchApplyWindowInsets(root, keyboard) }
        // Two dispatches of a 300 px keyboard inset still give 300 px of bottom padding, because
        // the padding is set, not accumulated.
        assertEquals(300, root.paddingBottom)
    }
}
