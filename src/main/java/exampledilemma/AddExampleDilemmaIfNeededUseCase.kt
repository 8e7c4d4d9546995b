package exampledilemma

import adddescription.AddDilemmaDescriptionUseCase
import app.data.store.ExampleDilemmaStore
import app.request.AddArgumentUseCase
import com.quararen.proscons.R
import resources.DilemmasContext

/**
 * On the first launch, stores an example dilemma with its pros and cons, once only; true when it did.
 */
class AddExampleDilemmaIfNeededUseCase(
    private val resourceProvider: DilemmasContext,
    private val exampleDilemmaStore: ExampleDilemmaStore,
    private val addDilemmaDescriptionUseCase: AddDilemmaDescriptionUseCase,
    private val addArgumentUseCase: AddArgumentUseCase,
) {
    suspend fun process(): Boolean {
        if (exampleDilemmaStore.isExampleDilemmaAdded()) return false
        val dilemmaId = addDilemmaDescriptionUseCase.execute(resourceProvider.getString(R.string.feature_main__example_dilemma))
        addArgumentUseCase(dilemmaId, resourceProvider.getString(R.string.feature_main__example_pro_1), true, 8)
        addArgumentUseCase(dilemmaId, resourceProvider.getString(R.string.feature_main__example_pro_2), true, 5)
        addArgumentUseCase(dilemmaId, resourceProvider.getString(R.string.feature_main__example_con_1), false, 7)
        addArgumentUseCase(dilemmaId, resourceProvider.getString(R.string.feature_main__example_con_2), false, 3)
        exampleDilemmaStore.markExampleDilemmaAdded()
        return true
    }
}
