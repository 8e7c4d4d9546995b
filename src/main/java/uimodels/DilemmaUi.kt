/*
 * UI models for the dilemma screen. mapToDilemmaUi copies each domain argument into an ArgumentUi,
 * keeping the order, marking pros as checked and leaving every row visible by default.
 */
package uimodels

import domain.Dilemma

/** One row of the pros or the cons list; checked marks a pro. */
data class ArgumentUi(
    val argumentId: Long,
    val text: String,
    @JvmField val checked: Boolean,
    @JvmField val weight: Int,
    @JvmField val timestamp: Long,
    val isVisible: Boolean = true,
)

data class DilemmaUi(val arguments: List<ArgumentUi>)

/** The pros' and the cons' shares of the arguments' total importance. */
data class ResultViewInfo(val pros: Float, val cons: Float)

fun mapToDilemmaUi(dilemma: Dilemma): DilemmaUi = DilemmaUi(
    dilemma.arguments.map { ArgumentUi(it.id, it.text, it.isPositive, it.weight, it.timestamp) }
)
