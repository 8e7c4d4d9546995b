/*
 * Builds the row with both percents "50", ACTIVE state and the current time, and returns the id
 * that insertDilemma reports.
 */
package adddescription

import app.data.store.DilemmaStore
import model.Dilemma
import model.DilemmaState

/**
 * Creates a dilemma with this description and no arguments; returns its id.
 */
class AddDilemmaDescriptionUseCase(private val dilemmaStore: DilemmaStore) {
    suspend fun execute(description: String): Long =
        dilemmaStore.insertDilemma(Dilemma(description, "50", "50", DilemmaState.ACTIVE, System.currentTimeMillis()))
}
