package getresultvisibility

import app.data.store.ResultVisibilityStore

/** Whether the dilemma screen shows the result (true until the user hides it). */
class GetDilemmaResultVisibilityUseCase(private val store: ResultVisibilityStore) {
    operator fun invoke(): Boolean = store.isResultVisible()
}
