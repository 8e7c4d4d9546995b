/*
 * Persists one on/off setting for whether the dilemma result is shown.
 */
package app.data.store

interface ResultVisibilityStore {
    fun isResultVisible(): Boolean

    fun setResultVisible(isVisible: Boolean)
}
