/*
 * Passes the ids straight to the store's deleteDilemmas; an empty list is passed on as given.
 */
package app.valsatro.deletion

import app.data.store.DilemmaStore

/** Deletes the dilemmas, with their arguments, for good. */
class DeleteValsatroUseCase(private val dilemmaStore: DilemmaStore) {
    suspend operator fun invoke(ids: List<Long>) = dilemmaStore.deleteDilemmas(ids)
}
