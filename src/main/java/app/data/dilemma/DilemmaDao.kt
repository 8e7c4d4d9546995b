/*
 * Suspending dilemma persistence: reads return models or null, and writes take ids plus new
 * values. updatePercents and changeDescription also take a timestamp that is written along with
 * them.
 */
package app.data.dilemma

import model.Dilemma
import model.DilemmaState

interface DilemmaDao {
    /**
     * The percents are strings, matching the text percent values that Dilemma rows hold.
     */
    suspend fun updatePercents(id: Long, prosPercent: String, consPercent: String, timestamp: Long)

    /**
     * Every dilemma whose id is in the list gets the same state.
     */
    suspend fun updateDilemmaState(ids: List<Long>, state: DilemmaState)

    /**
     * The result is null when no dilemma has that id.
     */
    suspend fun getDilemma(id: Long): Dilemma?

    suspend fun insertDilemma(dilemma: Dilemma): Long

    suspend fun countValsatro(): Int

    suspend fun getAllValsatro(): List<Dilemma>

    /**
     * Binds description, timestamp and id to the shared description update statement.
     */
    suspend fun changeDescription(id: Long, description: String, timestamp: Long)

    suspend fun deleteDilemmas(ids: List<Long>)
}
