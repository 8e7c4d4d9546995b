/*
 * Declaration order fixes each constant's ordinal: Time is 0 and Importance is 1.
 */
package app.model

/**
 * The order of a dilemma's arguments; the name is what SortTypePrefs stores.
 */
enum class SortType {
    Time,
    Importance,
}
