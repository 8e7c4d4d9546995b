package domain

/**
 * A dilemma with its arguments, as the dilemma screen and its shared image show it.
 */
data class Dilemma(
    val id: Long,
    val description: String,
    val isDeleted: Boolean,
    val arguments: List<Argument>,
)

/**
 * One pro (isPositive) or con of a dilemma; weight is its importance from 1 to 10.
 */
data class Argument(
    val id: Long,
    val text: String,
    val isPositive: Boolean,
    val weight: Int,
    val timestamp: Long,
)
