/*
 * Exercises the dilemma and argument stores against a database built by the app's factory. The
 * checks cover trash and restore through state changes, permanent deletion, description and
 * percent updates, and inserting, replacing and deleting arguments. JUnit makes a new instance for
 * each test, so each test opens the database in its fields, and close shuts it afterwards.
 */
package app.data.repository

import android.app.Application
import app.data.argumentstore.ArgumentStoreFactory
import app.data.dilemmastore.DilemmaStoreFactory
import app.modules.RepositoryModule
import app.modules.MainDatabaseFactory
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import model.Argument
import model.Dilemma
import model.DilemmaState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DilemmaRepositoryTest {
    private val database = MainDatabaseFactory(RepositoryModule(), Provider { RuntimeEnvironment.getApplication() }).get()
    private val dilemmaStore = DilemmaStoreFactory().apply { databaseProvider = Provider { database } }.get()
    private val argumentStore = ArgumentStoreFactory(RepositoryModule(), Provider { database }, 1).get()

    @After
    fun close() = database.close()

    @Test
    fun trashRestoreAndDeleteForever() = runBlocking {
        // With the default id 0, insertDilemma picks a new id and returns it.
        val first = dilemmaStore.insertDilemma(Dilemma("First", "0", "0", DilemmaState.ACTIVE, 1))
        val second = dilemmaStore.insertDilemma(Dilemma("Second", "0", "0", DilemmaState.ACTIVE, 2))

        // Both dilemmas are trashed and then only second is restored, so first must still read as
        // DELETED.
        dilemmaStore.updateDilemmaState(listOf(first, second), DilemmaState.DELETED)
        dilemmaStore.updateDilemmaState(listOf(second), DilemmaState.ACTIVE)
        assertEquals(DilemmaState.DELETED, dilemmaStore.getDilemma(first)!!.state)
        assertEquals(DilemmaState.ACTIVE, dilemmaStore.getDilemma(second)!!.state)

        // deleteDilemmas removes rows for good, so only second is listed and counted afterwards.
        dilemmaStore.deleteDilemmas(listOf(first))
        assertEquals(listOf(second), dilemmaStore.getDilemmas().map { it.id })
        assertEquals(1, dilemmaStore.countDilemmas())
    }

    @Test
    fun descriptionAndResultUpdates() = runBlocking {
        val id = dilemmaStore.insertDilemma(Dilemma("Old", "0", "0", DilemmaState.ACTIVE, 1))
        dilemmaStore.changeDescription(id, "New", 5)
        // updateDilemma sets timestamp 6, overwriting the 5 written by changeDescription.
        dilemmaStore.updateDilemma(id, "75", "25", 6)
        // Data class equality compares every field, including the id and the untouched ACTIVE
        // state.
        assertEquals(Dilemma("New", "75", "25", DilemmaState.ACTIVE, 6, id), dilemmaStore.getDilemma(id))
    }

    @Test
    fun argumentEditAndDelete() = runBlocking {
        val kept = argumentStore.insertArgument(Argument(1, "Pro", 1, 8, 1))
        val deleted = argumentStore.insertArgument(Argument(1, "Con", 0, 3, 2))
        argumentStore.insertArgument(Argument(2, "Other dilemma", 1, 5, 3))
        // Passing the id kept replaces that argument instead of adding a fourth row.
        argumentStore.insertArgument(Argument(1, "Pro, edited", 1, 9, 4, kept))

        argumentStore.deleteArgument(deleted)
        assertNull(argumentStore.findArgument(deleted))
        // Only dilemma 1 is listed: the edited pro remains, the deleted con is gone and dilemma
        // 2's argument is excluded.
        assertEquals(listOf("Pro, edited"), argumentStore.findArgumentsByDilemma(1).map { it.description })
        assertEquals(1, argumentStore.countArguments(1))
    }
}
