/*
 * Drives the real MainActivity under Robolectric to test the pro-features screen with a billing
 * client that accepts test purchases. The tests cover the shown price, a purchase attempt that
 * ends unpaid, a purchase that lifts the limits on dilemmas and arguments, restoring with nothing
 * bought, and closing. Screens are opened through the injector's navigator and awaited with
 * idleUntil.
 */
package com.quararen.app.pro_features.presentation.ui.screens.proFeatures

import android.view.View
import com.quararen.pros_and_cons.presentation.ui.freshApp
import com.quararen.pros_and_cons.presentation.ui.idleUntil
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.FragmentInjectorHolder
import app.di.FragmentInjectorImpl
import app.garvonia.DilemmaGarvoNia
import com.android.billingclient.api.BillingClient
import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment
import com.quararen.pros_and_cons.presentation.ui.MainActivity
import com.quararen.proscons.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProFeaturesTest {
    init {
        // Runs in the initializer, ahead of the activity field below, so the activity starts from
        // the state that freshApp leaves.
        freshApp()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val injector = FragmentInjectorHolder.INSTANCE.getInjector() as FragmentInjectorImpl

    /**
     * The last child fragment of the nav host is the screen on top.
     */
    private fun current(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()


    private fun buyButton() = activity.findViewById<TextView>(R.id.actionButton)

    private fun openProFeatures() {
        injector.mainNavigatorProvider.get().openProFeatures()
        // The buy button appears only once the screen has something to offer.
        idleUntil { buyButton()?.isShown == true }
    }

    @Test
    fun showsThePriceAndBuyingEndsUnpaid() {
        openProFeatures()
        // The buy label formats the product's price, $2.99 here, into its text.
        assertEquals(activity.getString(R.string.pro_features_buy_btn, "$2.99"), buyButton().text.toString())
        buyButton().performClick()
        // After twenty idle passes the button is still shown, no paid toast appeared and the
        // purchase status source reports not available.
        repeat(20) { idleUntil { true } }
        assertTrue(buyButton().isShown)
        assertNotEquals(activity.getString(R.string.pro_features_paid), ShadowToast.getTextOfLatestToast())
        assertFalse(injector.purchaseStatusSourceProvider.get().isAvailable())
    }

    @Test
    fun aPurchaseIsShownAsPaidAndLiftsTheFreeLimits() {
        openProFeatures()
        // A purchase added while the screen is open is reported with the paid toast, and the buy
        // button hides.
        BillingClient.addTestPurchase(activity, "pro_features")
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.pro_features_paid) }
        assertFalse(buyButton().isShown)

        // With six dilemmas already stored, the add button still opens the description screen
        // directly, with no dialog.
        runBlocking { repeat(6) { injector.addDilemmaDescriptionUseCaseProvider.get().execute("dilemma $it") } }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.findViewById<View>(R.id.valsatro_fab)?.isShown == true }
        // The first child of the floating button is the view that takes the click.
        activity.findViewById<ViewGroup>(R.id.valsatro_fab).getChildAt(0).performClick()
        idleUntil { current() is DilemmaDescriptionFragment }
        assertNull(ShadowDialog.getLatestDialog())

        // A dilemma with six pros; adding a seventh must open the argument screen instead of a
        // prompt.
        val dilemmaId = runBlocking {
            injector.addDilemmaDescriptionUseCaseProvider.get().execute("six arguments").also { id ->
                repeat(6) { injector.addArgumentUseCaseProvider.get()(id, "pro $it", true, 1) }
            }
        }
        injector.mainNavigatorProvider.get().navigate(DilemmaGarvoNia(dilemmaId))
        // Waits until the pros list shows all six arguments.
        idleUntil { (current() as? DilemmaFragment)?.checkedArgumentsAdapter?.itemCount == 6 }
        (current() as DilemmaFragment).viewBinding.addArgumentButton.performClick()
        idleUntil { current() is ArgumentFragment }
    }

    @Test
    fun restoreQueriesThePurchases() {
        openProFeatures()
        val shown = ShadowToast.shownToastCount()
        activity.findViewById<View>(R.id.restoreButton).performClick()
        // Waits for exactly one new toast, then expects it to say that no purchases were found.
        idleUntil { ShadowToast.shownToastCount() == shown + 1 }
        assertEquals(activity.getString(R.string.pro_features_no_purchases), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closeGoesBack() {
        openProFeatures()
        // The view with id button closes the screen.
        activity.findViewById<View>(R.id.button).performClick()
        idleUntil { current() !is ProFeaturesFragment }
    }
}
