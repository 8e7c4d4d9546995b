/*
 * Looks up an argument through the store and throws IllegalStateException naming the id when none
 * exists, so callers never receive null.
 */
package app.argument.read

import app.data.store.ArgumentStore
import app.repository.ArgumentByIdSource
import model.Argument

class GetArgumentUseCase(private val argumentStore: ArgumentStore) : ArgumentByIdSource {
    override suspend fun findById(id: Long): Argument =
        argumentStore.findArgument(id) ?: error("No argument with id $id")
}
