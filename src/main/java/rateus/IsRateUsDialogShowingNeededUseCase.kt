/*
 * Suspends while the rating store decides; this use case adds no logic of its own.
 */
package rateus

import app.data.store.RatingStore

/**
 * Whether this launch asks the rate-us questions; RatingPrefs counts the launches.
 */
class IsRateUsDialogShowingNeededUseCase(private val ratingStore: RatingStore) {
    suspend fun process(): Boolean = ratingStore.shouldShowRatingPrompt()
}
