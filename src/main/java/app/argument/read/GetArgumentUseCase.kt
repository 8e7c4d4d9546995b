package app.argument.read

import app.data.store.ArgumentStore
import app.repository.DilemmaByIdSource
import model.Argument

class GetArgumentUseCase(private val argumentStore: ArgumentStore) : DilemmaByIdSource {
    override suspend fun findById(id: Long): Argument =
        argumentStore.findArgument(id) ?: error("No argument with id $id")
}
