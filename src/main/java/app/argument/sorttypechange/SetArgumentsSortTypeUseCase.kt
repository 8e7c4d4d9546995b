/*
 * Called as useCase(sortType); hands the value to the store and returns whatever setSortType
 * returns.
 */
package app.argument.sorttypechange

import app.data.store.SortTypeStore
import app.model.SortType

/** Remembers the chosen order of a dilemma's arguments. */
class SetArgumentsSortTypeUseCase(private val store: SortTypeStore) {
    operator fun invoke(sortType: SortType) = store.setSortType(sortType)
}
