/*
 * Loads one dilemma and its arguments from the two stores and converts them to the domain model,
 * marking trashed ones.
 */
package app.dilemma.local

import app.data.store.ArgumentStore
import app.data.store.DilemmaStore
import domain.Argument
import domain.Dilemma
import model.DilemmaState

/**
 * Get dilemma: the stored dilemma with its arguments.
 */
class GetDilemmaUseCase(
    private val dilemmaStore: DilemmaStore,
    private val argumentStore: ArgumentStore,
) {
    suspend operator fun invoke(dilemmaId: Long): Dilemma {
        // A missing id throws IllegalStateException instead of returning null.
        val dilemma = checkNotNull(dilemmaStore.getDilemma(dilemmaId)) { "No dilemma with id $dilemmaId" }
        val arguments = argumentStore.findArgumentsByDilemma(dilemmaId).map {
            // positive is stored as an integer. Only 1 counts as positive, and 0 or any other
            // value reads as negative.
            Argument(it.id, it.description, it.positive == 1, it.importance, it.timestamp)
        }
        // Only DELETED counts as trashed; ACTIVE and any other state read as not deleted.
        return Dilemma(dilemma.id, dilemma.description, dilemma.state == DilemmaState.DELETED, arguments)
    }
}
