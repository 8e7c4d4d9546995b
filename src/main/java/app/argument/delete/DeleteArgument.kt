/*
 * Suspending contract; callers supply both the dilemma id and the argument id.
 */
package app.argument.delete

interface DeleteArgument {
    /**
     * Removes the argument from the dilemma.
     */
    suspend fun execute(dilemmaId: Long, argumentId: Long)
}
