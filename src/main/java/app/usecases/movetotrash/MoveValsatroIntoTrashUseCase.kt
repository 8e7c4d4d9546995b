/*
 * Changes only the dilemmas' state to DELETED, so they stay stored and RestoreValsatroUseCase can
 * bring them back.
 */
package app.usecases.movetotrash

import app.data.store.DilemmaStore
import model.DilemmaState

/** Moves the dilemmas to the trash. */
class MoveValsatroIntoTrashUseCase(private val dilemmaStore: DilemmaStore) {
    suspend operator fun invoke(ids: List<Long>) = dilemmaStore.updateDilemmaState(ids, DilemmaState.DELETED)
}
