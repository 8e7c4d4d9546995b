/*
 * Writes the argument under its existing id, then calls storeResult with both stores only after
 * that write returns. The id returned is the one insertArgument reports.
 */
package app.argument.update

import app.data.store.ArgumentStore
import app.data.store.DilemmaStore
import app.request.storeResult
import model.Argument

/**
 * Replaces the argument's text, side and importance, keeping its time, and stores the dilemma's
 * new result; returns the argument's id.
 */
class UpdateArgumentUseCase(
    private val dilemmaStore: DilemmaStore,
    private val argumentStore: ArgumentStore,
) {
    suspend operator fun invoke(argumentId: Long, dilemmaId: Long, description: String, isPositive: Boolean, importance: Int): Long {
        // If no argument has argumentId, the current time is used instead, so the written row
        // still gets a timestamp.
        val timestamp = argumentStore.findArgument(argumentId)?.timestamp ?: System.currentTimeMillis()
        val id = argumentStore.insertArgument(
            Argument(dilemmaId, description, if (isPositive) 1 else 0, importance, timestamp, argumentId)
        )
        storeResult(dilemmaId, dilemmaStore, argumentStore)
        return id
    }
}
