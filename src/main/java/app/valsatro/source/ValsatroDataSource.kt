/*
 * Resolves whether a dilemma may be added. Pro availability short-circuits the check; otherwise
 * the stored count must be under 5, so a count of 4 allows adding and 5 does not.
 */
package app.valsatro.source

import app.data.store.DilemmaStore
import app.lookup.Resolver
import app.state.BooleanProvider

/**
 * Adding a dilemma is open to pro users, and to others below the free limit.
 */
class ValsatroDataSource(
    private val dilemmaStore: DilemmaStore,
    private val proFeaturesAvailable: BooleanProvider,
) : Resolver {
    override suspend fun resolve(): Boolean =
        proFeaturesAvailable.isAvailable() || dilemmaStore.countDilemmas() < FREE_DILEMMAS_LIMIT

    companion object {
        const val FREE_DILEMMAS_LIMIT = 5
    }
}
