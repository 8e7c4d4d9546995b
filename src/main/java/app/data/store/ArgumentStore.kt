/*
 * Declares the suspending persistence contract for arguments, keyed by argument id and grouped by
 * dilemma id.
 */
package app.data.store

import model.Argument

interface ArgumentStore {
    suspend fun deleteArgument(argumentId: Long)

    /**
     * Nullable, so callers must handle an id that matches no argument.
     */
    suspend fun findArgument(argumentId: Long): Argument?

    suspend fun findArgumentsByDilemma(dilemmaId: Long): List<Argument>

    /**
     * Adds the argument, or replaces the one with its id; returns the row id.
     */
    suspend fun insertArgument(argument: Argument): Long

    suspend fun countArguments(dilemmaId: Long): Int
}
