/*
 * Holds the chosen SortType, which setSortType writes and getSortType reads back.
 */
package app.data.store

import app.model.SortType

interface SortTypeStore {
    fun setSortType(sortType: SortType)

    fun getSortType(): SortType
}
