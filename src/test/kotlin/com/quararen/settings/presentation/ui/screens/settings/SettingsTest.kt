/*
 * Tests the settings screen and the dark-theme option that a Pro purchase unlocks. Each test gets
 * a MainActivity built and set up when the test class is instantiated. Tests move between screens
 * through the injector's navigator provider. They wait with idleUntil on the top fragment of the
 * nav host and buy Pro through the billing client's addTestPurchase.
 */
package com.quararen.settings.presentation.ui.screens.settings

import android.util.TypedValue
import com.quararen.pros_and_cons.presentation.ui.freshApp
import com.quararen.pros_and_cons.presentation.ui.idleUntil
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.FragmentInjectorHolder
import app.di.FragmentInjectorImpl
import com.android.billingclient.api.BillingClient
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment
import com.quararen.pros_and_cons.presentation.ui.MainActivity
import com.quararen.proscons.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Kotlin runs init blocks and property initializers in the order written, so keeping this
     * above the controller clears the app's objects before the activity is built.
     */
    init {
        freshApp()
    }

    private var controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * A getter, not a stored value, so each read gets the controller's current activity; the
     * dark-theme test replaces the controller and waits for the activity to change.
     */
    private val activity get() = controller.get()
    /**
     * The cast gives access to the navigator and purchase-status providers.
     */
    private val injector get() = FragmentInjectorHolder.INSTANCE.getInjector() as FragmentInjectorImpl

    /**
     * The last fragment of the nav host's child manager is taken as the screen now shown; it is
     * null before any destination has been added.
     */
    private fun current(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()


    private fun openSettings(): View {
        injector.mainNavigatorProvider.get().openSettings()
        idleUntil { current() is SettingsFragment && current()!!.view != null }
        // Five more single looper runs, since idleUntil { true } returns after one, let the
        // settings screen finish work it posted before its view is read.
        repeat(5) { idleUntil { true } }
        return current()!!.requireView()
    }

    /**
     * With resolveRefs set to true, a reference is followed, so data holds the colour value itself
     * and can be compared with getColor.
     */
    private fun themeId(): Int = TypedValue().also { activity.theme.resolveAttribute(R.attr.colorStatusBar, it, true) }.data

    @Test
    fun unpaidTheDarkThemeIsNotOffered() {
        // isShown is false if the view or any of its ancestors is not VISIBLE.
        assertFalse(openSettings().findViewById<View>(R.id.darkTheme).isShown)
    }

    @Test
    fun withProTheDarkThemeAppliesAtOnceAndOnTheNextStart() {
        injector.mainNavigatorProvider.get().openProFeatures()
        idleUntil { activity.findViewById<View>(R.id.actionButton)?.isShown == true }
        // "pro_features" is the one product the billing client here sells; the purchase reaches
        // the listeners of the connected clients on a later main-looper turn.
        BillingClient.addTestPurchase(activity, "pro_features")
        idleUntil { injector.purchaseStatusSourceProvider.get().isAvailable() }
        val before = activity
        openSettings().findViewById<View>(R.id.darkTheme).performClick()
        // Choosing the theme must replace the activity; the wait ends once the controller holds a
        // different instance.
        idleUntil { activity !== before }
        val dark = activity.getColor(R.color.black)
        assertEquals(dark, themeId())
        controller.pause().stop().destroy()
        // freshApp is not called again, so the rebuilt activity starts on the same app component;
        // the theme must still resolve to black.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(dark, themeId())
    }

    @Test
    fun theProEntryOpensProFeaturesAndBackLeaves() {
        val view = openSettings()
        view.findViewById<View>(R.id.proFeatures).performClick()
        idleUntil { current() is ProFeaturesFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { current() is SettingsFragment }
        // The first ImageButton among the toolbar's children is taken as its navigation button;
        // clicking it must leave settings.
        current()!!.requireView().findViewById<Toolbar>(R.id.toolbar).children.first { it is android.widget.ImageButton }.performClick()
        idleUntil { current() !is SettingsFragment }
    }
}
