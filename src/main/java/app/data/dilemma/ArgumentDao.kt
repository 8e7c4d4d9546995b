/*
 * Suspending argument access. getArgument returns null for an unknown id, and the list and count
 * queries work per dilemma id.
 */
package app.data.dilemma

import model.Argument

interface ArgumentDao {

    suspend fun insertArgument(argument: Argument): Long

    suspend fun getArgument(id: Long): Argument?

    suspend fun deleteArgument(id: Long)

    suspend fun getArgumentsForDilemma(dilemmaId: Long): List<Argument>

    /**
     * Counts only the arguments that belong to the given dilemma id.
     */
    suspend fun countArguments(dilemmaId: Long): Int
}
