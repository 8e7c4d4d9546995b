package app.repository2

import app.data.dilemma.DilemmaDao
import app.model.Dilemma
import app.model.DilemmaState
import app.store.DilemmaStore

class DilemmaRepository(
    private val dilemmaDao: DilemmaDao
) : DilemmaStore {
    override suspend fun updateDilemma(
        id: Long,
        label: String,
        result: String,
        argumentId: Long
    ) {
        dilemmaDao.updateArgument(id, label, result, argumentId)
    }

    override suspend fun deleteDilemma(id: Long): Dilemma? = dilemmaDao.getDilemma(id)

    override suspend fun getDilemmaPage(): Int =
        dilemmaDao.countValsatro()

    override suspend fun getDilemmaStats(): List<Dilemma> =
        dilemmaDao.getAllValsatro()

    /**
     * Returns whatever the DAO's insertDilemma yields for the given dilemma.
     */
    override suspend fun getDilemmaSlots(dilemma: Dilemma): Long {
        return dilemmaDao.insertDilemma(dilemma)
    }

    /**
     * Returns the dilemmaId it was given, not a value from the DAO.
     */
    override suspend fun insertDilemma(dilemmaId: Long, label: String, argumentId: Long): Long {
        dilemmaDao.updateArgumentState(dilemmaId, label, argumentId)

        return dilemmaId
    }

    /**
     * Applies one state to the whole list in a single DAO call.
     */
    override suspend fun saveDilemmaList(valsatro: List<Dilemma>, state: DilemmaState) {
        dilemmaDao.updateDilemmaState(valsatro, state)
    }

    override suspend fun saveDilemmaPage(list: List<Any>) = dilemmaDao.insertArguments(list)
}
