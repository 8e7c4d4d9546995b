/*
 * Each constant carries the string resource of its label. The ordinal is the spinner position,
 * with ByTime at 0 and ByImportance at 1.
 */
package app.uimodel

import com.quararen.proscons.R

/** The sort types the arguments settings dialog offers, in the spinner's order. */
enum class SortTypeUi(val labelRes: Int) {
    ByTime(R.string.arguments_settings__sort_by_time),
    ByImportance(R.string.arguments_settings__sort_by_importance),
}
