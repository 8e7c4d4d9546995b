package model

/**
 * A row of the dilemma table; prosPercent and consPercent hold the result last computed from its
 * arguments. An id of 0 makes the insert pick a new id.
 */
data class Dilemma @JvmOverloads constructor(
    @JvmField val description: String,
    @JvmField val prosPercent: String,
    @JvmField val consPercent: String,
    @JvmField val state: DilemmaState,
    @JvmField val timestamp: Long,
    @JvmField var id: Long = 0,
)
