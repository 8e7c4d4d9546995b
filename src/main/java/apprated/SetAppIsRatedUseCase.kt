/*
 * Delegates to the rating store's markAppRated with no checks of its own.
 */
package apprated

import app.data.store.RatingStore

/**
 * Stores that the app was rated, so the rate-us questions are not asked again.
 */
class SetAppIsRatedUseCase(private val ratingStore: RatingStore) {
    suspend fun process() = ratingStore.markAppRated()
}
