package items

import domain.Dilemma

/** What the screen's title shows of a dilemma. */
data class DilemmaTitle(val text: String)

fun Dilemma?.toDilemmaTitle(): DilemmaTitle? = this?.let { DilemmaTitle(it.description) }
