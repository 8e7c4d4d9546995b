/*
 * Data only: a stored dilemma with its creation time and status, and the flag GetValsatroUseCase
 * filters on.
 */
package app.valsatro.data

import java.time.LocalDateTime

/** A stored dilemma as the list reads it. */
class DilemmaRecord(
    val id: Long,
    val title: String,
    val createdAt: LocalDateTime,
    val notes: String?,
    val status: Status,
) {
    enum class Status { Available, Archived, Deleted }
}

/** Which dilemmas the list asks for: those in the trash, or the others. */
class SearchRequest(val showDeleted: Boolean)
