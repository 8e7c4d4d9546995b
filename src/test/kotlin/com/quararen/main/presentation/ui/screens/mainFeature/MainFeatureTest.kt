/*
 * Tests the app's start screen through whole activity launches. It covers the example dilemma
 * added on first launch only, and the rating prompts that a stored launch count brings up.
 * Preferences are written before start() to choose the path. Dialogs are answered by checking
 * their message and clicking accept or decline. Results are read from the preferences, the review
 * flow counter and the started intents.
 */
package com.quararen.main.presentation.ui.screens.mainFeature

import android.content.Context
import com.quararen.pros_and_cons.presentation.ui.freshApp
import com.quararen.pros_and_cons.presentation.ui.settle
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewManagerFactory
import com.quararen.pros_and_cons.presentation.ui.MainActivity
import com.quararen.proscons.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainFeatureTest {
    init {
        freshApp()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Opens the default shared preferences file, named after the package, from which the app's
     * flags and launch count are read and written here.
     */
    private val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * The default condition is never true, so settling runs as long as the shared helper allows.
     */
    private fun settle(until: () -> Boolean = { false }) {
        settle(times = 200, condition = until)
    }

    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }

    private fun listTitles(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.valsatro_list)
        // Only rows attached to the RecyclerView are read, which covers the whole list for the few
        // items here.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemTitle).text.toString() }
    }

    /** Answers the dialog now shown, after checking its question. */
    private fun answer(question: Int, accept: Boolean) {
        // Waits for a dialog with this exact question, since the dialog from the previous answer
        // may still be the latest one.
        settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text == context.getString(question) }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(context.getString(question), dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<TextView>(if (accept) R.id.acceptButton else R.id.declineButton).performClick()
        settle()
    }

    @Test
    fun firstLaunchShowsTheExampleDilemmaOnce() {
        val example = context.getString(R.string.feature_main__example_dilemma)
        val first = start()
        // The example is stored once its arguments are in and the flag is set; then the list shows it.
        repeat(5) { settle { prefs.getBoolean("EXAMPLE_DILEMMA_IS_ADDED_PREFS_KEY", false) } }
        settle { listTitles(first.get()).isNotEmpty() }
        assertEquals(listOf(example), listTitles(first.get()))
        // Destroying the first activity before the second start leaves only one launch running.
        first.pause().stop().destroy()
        // A second start finds the stored flag and adds nothing.
        val second = start()
        settle { listTitles(second.get()).isNotEmpty() }
        // This condition is expected never to hold, so it gives the second launch its full time to
        // add a duplicate before the check.
        settle { listTitles(second.get()).size > 1 }
        assertEquals(listOf(example), listTitles(second.get()))
        second.pause().stop().destroy()
    }

    @Test
    fun likingTheAppLeadsToTheReviewFlow() {
        // The counter is kept on the class across tests, so it is reset to count only this test's
        // review flows.
        ReviewManagerFactory.launchedReviewFlows = 0
        // A stored count of 3 makes this launch ask whether the user likes the app, as the answers
        // below expect.
        prefs.edit().putInt("LAUNCHES_COUNT_PREFS_KEY", 3).commit()
        val controller = start()
        answer(R.string.feature_main__do_you_like_app_title, accept = true)
        answer(R.string.feature_main__rate_title, accept = true)
        assertEquals(1, ReviewManagerFactory.launchedReviewFlows)
        // Accepting the rating prompt stores the rated flag under this exact key string.
        assertTrue(prefs.getBoolean("1.5.4_IS_APP_RATED_PREFS_KEY", false))
        controller.pause().stop().destroy()
    }

    @Test
    fun notLikingTheAppLeadsToTheFeedbackEmail() {
        prefs.edit().putInt("LAUNCHES_COUNT_PREFS_KEY", 3).commit()
        val controller = start()
        answer(R.string.feature_main__do_you_like_app_title, accept = false)
        answer(R.string.feature_main__feedback_title, accept = true)
        // Declining the first question and accepting the feedback one starts a chooser around a
        // SENDTO intent addressed to the feedback email string.
        val chooser = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:" + context.getString(R.string.feature_main__feedback_email), email.dataString)
        controller.pause().stop().destroy()
    }
}
