/*
 * Looks up single arguments by id, suspending while the lookup runs.
 */
package app.repository

import model.Argument

interface ArgumentByIdSource {
    /**
     * The argument with this id; fails when there is none.
     */
    suspend fun findById(id: Long): Argument
}
