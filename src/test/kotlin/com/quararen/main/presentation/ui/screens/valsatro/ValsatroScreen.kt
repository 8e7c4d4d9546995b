/*
 * Starts MainActivity as the launcher does, on a database prefilled with the given active and
 * trashed dilemma titles. It offers the steps UI tests need on that app: settling the looper,
 * reading row titles, long-press selection with an action-mode item, the toolbar and the nav
 * controller. Each withStore call opens the store separately, both for seeding in init and for
 * reading states later. The last screen built is kept in the companion so closeLast() can destroy
 * its activity after a test.
 */
package com.quararen.main.presentation.ui.screens.valsatro

import android.content.Context
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.dilemmastore.DilemmaStoreFactory
import app.data.store.DilemmaStore
import app.modules.RepositoryModule
import app.modules.MainDatabaseFactory
import com.quararen.pros_and_cons.presentation.ui.MainActivity
import com.quararen.proscons.R
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import model.Dilemma
import model.DilemmaState
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app started as the launcher does, on a database holding the given dilemmas. */
class ValsatroScreen(active: List<String>, trashed: List<String> = emptyList()) {
    val context: Context = RuntimeEnvironment.getApplication()
    val ids: List<Long>

    init {
        // Marking the example as already added keeps the app from inserting it, so the list holds
        // only the given titles.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("EXAMPLE_DILEMMA_IS_ADDED_PREFS_KEY", true).commit()
        // Ids come back with the active titles first, then the trashed ones. This init runs before
        // controller below, so the rows exist when the activity starts.
        ids = withStore { store ->
            active.map { store.insertDilemma(Dilemma(it, "0", "0", DilemmaState.ACTIVE, 1)) } +
                trashed.map { store.insertDilemma(Dilemma(it, "0", "0", DilemmaState.DELETED, 1)) }
        }
    }

    /**
     * Registers itself as last so closeLast() can tear it down.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { last = this }
    val activity: MainActivity = controller.get()

    fun <T> withStore(block: suspend (DilemmaStore) -> T): T {
        // Each call opens its own database instance and closes it in finally, also when the block
        // throws.
        val database = MainDatabaseFactory(RepositoryModule(), Provider { context }).get()
        return try {
            runBlocking { block(DilemmaStoreFactory().apply { databaseProvider = Provider { database } }.get()) }
        } finally {
            database.close()
        }
    }

    /**
     * Keyed by description, so a title deleted forever has no entry, and if two dilemmas share a
     * title the later one wins.
     */
    fun states(): Map<String, DilemmaState> = withStore { store -> store.getDilemmas().associate { it.description to it.state } }

    /** Runs the app 5 s of its time; a condition ends that early, or waits up to 4 s more for slow background work. */
    fun settle(until: (() -> Boolean)? = null) {
        // With no condition, 100 rounds of 50 ms give 5 s of app time. With a condition, rounds
        // past the first 100 only run what is already due.
        repeat(if (until == null) 100 else 500) {
            if (it < 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle()
            // Robolectric draws no frames: drawing the rows plays their selection transitions on.
            activity.findViewById<RecyclerView?>(R.id.valsatro_list)?.let { rows ->
                (0 until rows.childCount).forEach { rows.getChildAt(it).draw(Canvas()) }
            }
            if (until?.invoke() == true) return
            // Real time passes between rounds so work on other threads can progress.
            Thread.sleep(10)
        }
    }

    val fragment: ValsatroFragment
        get() = activity.findViewById<FragmentContainerView>(R.id.menu_content).getFragment()

    val list: RecyclerView get() = activity.findViewById(R.id.valsatro_list)

    fun titles(): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemTitle).text.toString() }

    /**
     * Throws if no attached row has this title.
     */
    fun row(title: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.itemTitle).text == title }

    /** Long-presses the rows, then picks the action mode's item. */
    fun selectAndChoose(titles: List<String>, action: Int) {
        titles.forEach { row(it).performLongClick(); settle() }
        // The first long-press starts the action mode, and the non-null assertion fails the test
        // if it did not.
        val mode = ValsatroFragment.getActionModeCallback(fragment).actionMode!!
        mode.menu.performIdentifierAction(action, 0)
        settle()
    }

    val toolbar: Toolbar get() = activity.findViewById(R.id.toolbar)

    companion object {
        private var last: ValsatroScreen? = null

        /** Destroys the last started activity, which lets go of the app's component. */
        fun closeLast() {
            // With no screen built, or on a second call, this does nothing, since last is cleared.
            last?.controller?.pause()?.stop()?.destroy()
            last = null
        }
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
}
