/*
 * The counterpart of the trash move: the same state update, setting ACTIVE for every id in the
 * list at once.
 */
package app.usecases.restore

import app.data.store.DilemmaStore
import model.DilemmaState

/** Puts the dilemmas back from the trash into the list. */
class RestoreValsatroUseCase(private val dilemmaStore: DilemmaStore) {
    suspend operator fun invoke(ids: List<Long>) = dilemmaStore.updateDilemmaState(ids, DilemmaState.ACTIVE)
}
