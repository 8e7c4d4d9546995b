package items

import domain.Dilemma

/** What the screen's title shows of a dilemma. */
data class ArgumentFlowItem(val text: String)

fun Dilemma?.toArgumentFlowItem(): ArgumentFlowItem? = this?.let { ArgumentFlowItem(it.description) }
