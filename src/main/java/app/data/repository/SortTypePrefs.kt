/*
 * Saves the arguments sort order as the enum constant's name and maps that string back to SortType
 * on read, falling back to Time when nothing is stored.
 */
package app.data.repository

import app.preferences.AppPreferencesSource
import app.model.SortType
import app.data.store.SortTypeStore
import app.util.put
import prefs.ErrorLogger

class SortTypePrefs(
    private val prefsSource: AppPreferencesSource,
    private val errorLogger: ErrorLogger
) : SortTypeStore {
    override fun setSortType(sortType: SortType) {
        put(
            prefsSource.preferences(),
            "ARGUMENTS_SORT_TYPE_PREFS_KEY",
            sortType.name,
            errorLogger
        )
    }

    /**
     * Only the strings Time and Importance are recognised. Any other stored string throws an
     * Exception whose message includes that name, so a round trip through setSortType works only
     * when the constant's name matches one of these literals.
     */
    override fun getSortType(): SortType {
        return when (
            val sortTypeName = prefsSource
                .preferences()
                .getString(
                    "ARGUMENTS_SORT_TYPE_PREFS_KEY",
                    "Time"
                ) as String
        ) {
            "Time" -> SortType.Time
            "Importance" -> SortType.Importance
            else -> throw Exception("Cast operation error. Unknown arguments sort type name: $sortTypeName")
        }
    }
}
