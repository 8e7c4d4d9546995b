/*
 * Two dilemma states, each with the text key stored for it.
 */
package model

/**
 * Where a dilemma is: in the list or in the trash; key is the current_state text.
 */
enum class DilemmaState(@JvmField val key: String) {
    ACTIVE("0"),
    DELETED("1"),
}
