package getdescription

import app.data.store.DilemmaStore

/**
 * The description of the dilemma with this id.
 */
class GetDilemmaDescriptionUseCase(private val dilemmaStore: DilemmaStore) {
    suspend fun execute(dilemmaId: Long): String =
        dilemmaStore.getDilemma(dilemmaId)?.description ?: error("No dilemma with id $dilemmaId")
}
