package app.sync

import app.data.store.ArgumentStore
import app.data.store.DilemmaStore
import app.range.query.RangeQuery
import app.request.storeResult

/**
 * Deletes the argument and stores the dilemma's new result.
 */
class DeleteArgumentUseCase(
    private val dilemmaStore: DilemmaStore,
    private val argumentStore: ArgumentStore,
) : RangeQuery {
    override suspend fun query(dilemmaId: Long, argumentId: Long) {
        argumentStore.deleteArgument(argumentId)
        storeResult(dilemmaId, dilemmaStore, argumentStore)
    }
}
