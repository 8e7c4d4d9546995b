package model

/**
 * A row of the argument table: positive is 1 for a pro and 0 for a con, importance 1 to 10. An id
 * of 0 makes the insert pick a new id; another id replaces that argument.
 */
data class Argument @JvmOverloads constructor(
    @JvmField val dilemmaId: Long,
    @JvmField val description: String,
    @JvmField val positive: Int,
    @JvmField val importance: Int,
    @JvmField val timestamp: Long,
    @JvmField var id: Long = 0,
)
