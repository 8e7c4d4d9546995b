/*
 * Called as useCase(); reads the sort type from the store on every call.
 */
package app.argument.sorttype

import app.data.store.SortTypeStore
import app.model.SortType

/** The chosen order of a dilemma's arguments. */
class GetArgumentsSortTypeUseCase(private val store: SortTypeStore) {
    operator fun invoke(): SortType = store.getSortType()
}
