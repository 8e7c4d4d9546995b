/*
 * Forwards a description change to the store, stamped with the current wall-clock milliseconds as
 * its timestamp.
 */
package store

import app.data.store.DilemmaStore

/**
 * Changes a dilemma's description; returns the dilemma's id.
 */
class EditDilemmaDescriptionUseCase(private val dilemmaStore: DilemmaStore) {
    suspend fun execute(dilemmaId: Long, description: String): Long =
        dilemmaStore.changeDescription(dilemmaId, description, System.currentTimeMillis())
}
