/*
 * Records whether the app was rated and decides when to ask for a rating.
 */
package app.data.store

interface RatingStore {
    fun markAppRated()

    /**
     * True on every third call until the app is rated.
     */
    fun shouldShowRatingPrompt(): Boolean
}
