/*
 * Builds a version-2 database by hand with the old schema: _id keys, integer percents and integer
 * states. It then opens that file through the app's database factory and reads it back through the
 * stores. The checks confirm that ids, ordering, percents, states and argument fields come through
 * intact.
 */
package app.data.migrations

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.data.argumentstore.ArgumentStoreFactory
import app.data.dilemmastore.DilemmaStoreFactory
import app.modules.RepositoryModule
import app.modules.MainDatabaseFactory
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import model.DilemmaState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseMigrationTest {

    @Test
    fun schema2DatabaseOpensMigratedThroughTheAppBuilder() {
        val context = RuntimeEnvironment.getApplication()
        // Creates the databases folder first so that SQLite can create the file at that path.
        val file = context.getDatabasePath(MainDatabaseFactory.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE dilemma (_id INTEGER PRIMARY KEY AUTOINCREMENT, description TEXT, pros_percent INTEGER, cons_percent INTEGER, current_state INTEGER, timestamp INTEGER)")
            db.execSQL("CREATE TABLE argument (_id INTEGER PRIMARY KEY AUTOINCREMENT, id_dilemma INTEGER, description TEXT, positive INTEGER, importance INTEGER, timestamp INTEGER)")
            db.execSQL("INSERT INTO dilemma VALUES (?, ?, ?, ?, ?, ?)", arrayOf(7, "Move abroad?", 60, 40, 0, 100))
            db.execSQL("INSERT INTO dilemma VALUES (?, ?, ?, ?, ?, ?)", arrayOf(9, "Old one", 0, 0, 1, 200))
            db.execSQL("INSERT INTO argument VALUES (?, ?, ?, ?, ?, ?)", arrayOf(3, 7, "Better pay", 1, 6, 101))
            db.execSQL("INSERT INTO argument VALUES (?, ?, ?, ?, ?, ?)", arrayOf(4, 7, "Far from family", 0, 4, 102))
            // Marking the file as version 2 makes the app's open treat it as an old database.
            db.version = 2
        }

        val database = Provider { MainDatabaseFactory(RepositoryModule(), Provider { context }).get() }.get()
        val dilemmaStore = DilemmaStoreFactory().apply { databaseProvider = Provider { database } }.get()
        val argumentStore = ArgumentStoreFactory(RepositoryModule(), Provider { database }, 1).get()

        runBlocking {
            val dilemmas = dilemmaStore.getDilemmas()
            // The timestamps are 200 for dilemma 9 and 100 for dilemma 7, so the list comes back
            // newest first.
            assertEquals(listOf(9L, 7L), dilemmas.map { it.id })
            val dilemma = dilemmas[1]
            // The integer percents 60 and 40 are expected back as the strings "60" and "40".
            assertEquals(listOf("Move abroad?", "60", "40"), listOf(dilemma.description, dilemma.prosPercent, dilemma.consPercent))
            // A current_state of 1 reads as DELETED and 0 as ACTIVE, and trashed dilemmas still
            // appear in getDilemmas.
            assertEquals(listOf(DilemmaState.DELETED, DilemmaState.ACTIVE), dilemmas.map { it.state })
            val arguments = argumentStore.findArgumentsByDilemma(7)
            // The old _id values 3 and 4 become the argument ids, and positive keeps its values 1
            // and 0.
            assertEquals(listOf(3L to 1, 4L to 0), arguments.map { it.id to it.positive })
            // findArgument by id is checked separately from the per-dilemma listing.
            assertEquals("Far from family", argumentStore.findArgument(4)!!.description)
        }
        database.close()
    }
}
