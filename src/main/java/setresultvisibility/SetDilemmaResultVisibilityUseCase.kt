/*
 * Called like a function, it passes the flag straight to the result visibility store.
 */
package setresultvisibility

import app.data.store.ResultVisibilityStore

/** Remembers whether the dilemma screen shows the result. */
class SetDilemmaResultVisibilityUseCase(private val store: ResultVisibilityStore) {
    operator fun invoke(isVisible: Boolean) = store.setResultVisible(isVisible)
}
