/*
 * Row models and payloads for the dilemma list. Dilemma carries display fields: content copies the
 * creation date text, and highlighted is true for any status but AVAILABLE. The count and payload
 * classes each carry a single value.
 */
package app.valsatro.models

/**
 * One row of the dilemma list: the title, the creation date as shown, and whether the row is
 * selected. A row not in the list (archived or trashed) is drawn highlighted.
 */
data class Dilemma(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val createdAt: String,
    @JvmField val notes: String?,
    @JvmField val isSelected: Boolean,
    @JvmField val status: DilemmaStatus,
) {
    @JvmField
    val content: String = createdAt

    @JvmField
    val highlighted: Boolean = status != DilemmaStatus.AVAILABLE
}

enum class DilemmaStatus { AVAILABLE, ARCHIVED, DELETED }

/** How many rows are selected (the action mode's title). */
class DilemmaCountUpdate(@JvmField val count: Int)

object DilemmaPayloads {
    /** The only change a row animates: its selection. */
    class DilemmaItemChangePayload(@JvmField val selected: Boolean)
}
