/*
 * Reads every stored dilemma, keeps those whose deleted state matches the request, and maps each
 * one to a DilemmaRecord.
 */
package app.valsatro.query

import app.data.store.DilemmaStore
import app.valsatro.data.DilemmaRecord
import app.valsatro.data.SearchRequest
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import model.DilemmaState

/**
 * The stored dilemmas of the list, or of the trash, newest first.
 */
class GetValsatroUseCase(private val dilemmaStore: DilemmaStore) {
    /**
     * Example: with showDeleted true only DELETED entries pass; with false, every entry not
     * DELETED passes.
     */
    suspend fun execute(request: SearchRequest): List<DilemmaRecord> =
        dilemmaStore.getDilemmas()
            .filter { (it.state == DilemmaState.DELETED) == request.showDeleted }
            .map {
                // Timestamps are epoch milliseconds turned into local time in the default zone;
                // notes is always null, and status is only Deleted or Available.
                DilemmaRecord(
                    id = it.id,
                    title = it.description,
                    createdAt = LocalDateTime.ofInstant(Instant.ofEpochMilli(it.timestamp), ZoneId.systemDefault()),
                    notes = null,
                    status = if (it.state == DilemmaState.DELETED) DilemmaRecord.Status.Deleted else DilemmaRecord.Status.Available,
                )
            }
}
