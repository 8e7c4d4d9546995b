/*
 * Declares the suspending contract for stored dilemmas: reading and counting them, inserting them,
 * editing their description and result, moving them between list and trash, and deleting them.
 */
package app.data.store

import model.Dilemma
import model.DilemmaState

interface DilemmaStore {
    /**
     * Stores the result computed from the dilemma's arguments.
     */
    suspend fun updateDilemma(id: Long, prosPercent: String, consPercent: String, timestamp: Long)

    /**
     * Nullable; GetDilemmaUseCase turns a null here into an IllegalStateException through
     * checkNotNull.
     */
    suspend fun getDilemma(id: Long): Dilemma?

    suspend fun countDilemmas(): Int

    /**
     * Every dilemma, list and trash, newest first.
     */
    suspend fun getDilemmas(): List<Dilemma>

    /**
     * Returns the new dilemma's id.
     */
    suspend fun insertDilemma(dilemma: Dilemma): Long

    /**
     * The caller passes the timestamp instead of the store reading a clock, so the caller decides
     * the recorded time.
     */
    suspend fun changeDescription(dilemmaId: Long, description: String, timestamp: Long): Long

    /**
     * Moves the dilemmas to the trash (DELETED) or back (ACTIVE).
     */
    suspend fun updateDilemmaState(ids: List<Long>, state: DilemmaState)

    /**
     * Deletes the dilemmas for good.
     */
    suspend fun deleteDilemmas(ids: List<Long>)
}
