/*
 * Checks pro availability first and counts the dilemma's arguments only when it is false. With the
 * limit of 6, a dilemma with 5 arguments allows one more and one with 6 does not.
 */
package argumentadding

import app.data.store.ArgumentStore
import app.state.BooleanProvider

/**
 * Whether another argument may be added to the dilemma: always with pro features, else while it
 * has fewer than FREE_ARGUMENTS_LIMIT arguments.
 */
class IsArgumentAddingAvailableUseCase(
    private val argumentStore: ArgumentStore,
    private val isProFeaturesAvailable: BooleanProvider,
) {
    suspend operator fun invoke(dilemmaId: Long): Boolean =
        isProFeaturesAvailable.isAvailable() || argumentStore.countArguments(dilemmaId) < FREE_ARGUMENTS_LIMIT

    companion object {
        const val FREE_ARGUMENTS_LIMIT = 6
    }
}
