/*
 * Implements DilemmaStore by forwarding every call straight to DilemmaDao, holding no state beyond
 * the DAO reference and adding no caching or checks.
 */
package app.data.repository

import app.data.dilemma.DilemmaDao
import app.data.store.DilemmaStore
import model.Dilemma
import model.DilemmaState

class DilemmaRepository(
    private val dilemmaDao: DilemmaDao
) : DilemmaStore {
    /**
     * Percentages arrive as strings and go to the DAO unchanged, together with the caller's
     * timestamp.
     */
    override suspend fun updateDilemma(
        id: Long,
        prosPercent: String,
        consPercent: String,
        timestamp: Long
    ) {
        dilemmaDao.updatePercents(id, prosPercent, consPercent, timestamp)
    }

    override suspend fun getDilemma(id: Long): Dilemma? = dilemmaDao.getDilemma(id)

    override suspend fun countDilemmas(): Int =
        dilemmaDao.countValsatro()

    override suspend fun getDilemmas(): List<Dilemma> =
        dilemmaDao.getAllValsatro()

    override suspend fun insertDilemma(dilemma: Dilemma): Long {
        return dilemmaDao.insertDilemma(dilemma)
    }

    /**
     * Returns the id it was given, not a DAO result, so callers get the same id whether or not a
     * row changed.
     */
    override suspend fun changeDescription(dilemmaId: Long, description: String, timestamp: Long): Long {
        dilemmaDao.changeDescription(dilemmaId, description, timestamp)

        return dilemmaId
    }

    override suspend fun updateDilemmaState(ids: List<Long>, state: DilemmaState) {
        dilemmaDao.updateDilemmaState(ids, state)
    }

    /**
     * Returns whatever the DAO's deleteDilemmas returns, because it is an expression body.
     */
    override suspend fun deleteDilemmas(ids: List<Long>) = dilemmaDao.deleteDilemmas(ids)
}
