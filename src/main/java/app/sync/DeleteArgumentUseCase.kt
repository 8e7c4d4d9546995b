/*
 * The argument is removed first and only then is the result recomputed, so the percentages reflect
 * the remaining arguments. Deleting the last argument resets both sides to 50.
 */
package app.sync

import app.data.store.ArgumentStore
import app.data.store.DilemmaStore
import app.argument.delete.DeleteArgument
import app.request.storeResult

/**
 * Deletes the argument and stores the dilemma's new result.
 */
class DeleteArgumentUseCase(
    private val dilemmaStore: DilemmaStore,
    private val argumentStore: ArgumentStore,
) : DeleteArgument {
    override suspend fun execute(dilemmaId: Long, argumentId: Long) {
        argumentStore.deleteArgument(argumentId)
        storeResult(dilemmaId, dilemmaStore, argumentStore)
    }
}
