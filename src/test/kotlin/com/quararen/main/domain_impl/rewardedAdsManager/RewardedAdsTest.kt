/*
 * Tests the rewarded-video path for adding an argument to a dilemma that already has six. The
 * dilemma and its arguments are stored before the activity starts, and the add button brings up a
 * two-option dialog whose second option is the video. Choosing the video either opens the argument
 * screen, where the saved argument becomes the seventh, or, when the ad fails to load, shows a
 * snackbar and stays on the dilemma. RewardedAd.loadError decides which outcome happens.
 */
package com.quararen.main.domain_impl.rewardedAdsManager

import android.content.Context
import com.quararen.pros_and_cons.presentation.ui.freshApp
import com.quararen.pros_and_cons.presentation.ui.settle
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.argumentstore.ArgumentStoreFactory
import app.data.dilemmastore.DilemmaStoreFactory
import app.modules.RepositoryModule
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import app.modules.MainDatabaseFactory
import com.quararen.pros_and_cons.presentation.ui.MainActivity
import com.quararen.proscons.R
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import model.Argument
import model.Dilemma
import model.DilemmaState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RewardedAdsTest {
    init {
        // Runs before the field initializers below, so the database and activity are built after
        // freshApp.
        freshApp()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = MainDatabaseFactory(RepositoryModule(), Provider { context }).get()
    private val argumentStore = ArgumentStoreFactory(RepositoryModule(), Provider { database }, 1).get()
    /**
     * Six arguments alternate con and pro (it % 2 gives 0, 1, 0 and so on), each with importance 5
     * and timestamps 0 to 5.
     */
    private val dilemmaId = runBlocking {
        val id = DilemmaStoreFactory().apply { databaseProvider = Provider { database } }.get()
            .insertDilemma(Dilemma("Buy a car?", "50", "50", DilemmaState.ACTIVE, 1))
        repeat(6) { argumentStore.insertArgument(Argument(id, "Argument $it", it % 2, 5, it.toLong())) }
        id
    }
    /**
     * The activity is only built here; chooseTheVideo writes a preference first and then starts it
     * with setup.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun tearDown() {
        // Clears the static load error so that a failure set by one test cannot affect the next.
        RewardedAd.loadError = null
        controller.pause().stop().destroy()
        database.close()
    }

    private fun settle(until: () -> Boolean = { false }) {
        // When no condition is given, until is always false.
        settle(times = 200, condition = until)
    }

    private fun currentDestination() =
        (controller.get().supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .navController.currentDestination!!.id

    /** Opens the dilemma past the free limit and chooses the video in the dialog that follows. */
    private fun chooseTheVideo() {
        // Set before setup, so the app starts with this flag already true; the list is then
        // expected to hold exactly one row.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("EXAMPLE_DILEMMA_IS_ADDED_PREFS_KEY", true).commit()
        controller.setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.valsatro_list)
        settle { list.childCount == 1 }
        list.getChildAt(0).performClick()
        settle { currentDestination() == R.id.dilemmaDestination }
        controller.get().findViewById<TextView>(R.id.addArgumentButton).performClick()
        // With six arguments stored, the add button leads to the two-option dialog instead of the
        // argument screen.
        settle { currentDestination() == R.id.twoOptionsConfirmationDialogDestination }
        val video = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.secondOptionButton)
        // Confirms that the second option is the video before clicking it.
        assertEquals(context.getString(R.string.dilemma_fragment__pro_dialog_video), video.text.toString())
        video.performClick()
    }

    @Test
    fun watchingTheVideoOpensTheArgumentScreenAndTheArgumentIsStored() {
        chooseTheVideo()
        settle { currentDestination() == R.id.argumentDestination }
        assertEquals(R.id.argumentDestination, currentDestination())
        controller.get().findViewById<TextView>(R.id.inputField).text = "Seventh argument"
        controller.get().findViewById<TextView>(R.id.saveButton).performClick()
        // Waits until the store counts seven arguments; the last one listed must be the new one.
        settle { runBlocking { argumentStore.countArguments(dilemmaId) } == 7 }
        assertEquals("Seventh argument", runBlocking { argumentStore.findArgumentsByDilemma(dilemmaId) }.last().description)
    }

    @Test
    fun aFailedLoadShowsTheSnackbarAndOpensNothing() {
        // Set before choosing, so the load fails; its message, "No fill", is expected inside the
        // snackbar text.
        RewardedAd.loadError = LoadAdError(3, "No fill", "stand-in")
        chooseTheVideo()
        val message = context.getString(R.string.rewarded_ad_failed, "No fill")
        val snackbarText = { controller.get().window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        settle { snackbarText()?.text?.toString() == message }
        assertEquals(message, snackbarText()!!.text.toString())
        // A failed load leaves navigation on the dilemma screen.
        assertEquals(R.id.dilemmaDestination, currentDestination())
    }
}
