/*
 * Turns a dilemma's arguments into the pair of shares drawn by the result view, summing the
 * weights of positive and negative arguments separately.
 */
package app.dilemma

import domain.Dilemma
import uimodels.ResultViewInfo
import kotlinx.coroutines.flow.FlowCollector

class ArgumentRatioMapper(
    private val downstream: FlowCollector<ResultViewInfo>
) : FlowCollector<Dilemma> {
  override suspend fun emit(value: Dilemma) {
    // Each side takes its own filter pass over the list. Positive arguments weighing 2 with none
    // against give 1.0 and 0.0.
    val forCount = value.arguments.filter { it.isPositive }.sumOf { it.weight }.toFloat()
    val againstCount = value.arguments.filter { !it.isPositive }.sumOf { it.weight }.toFloat()
    // Each side's share is its weight total over all weight: for 3, against 1 gives 0.75 and 0.25.
    val sum = forCount + againstCount
    // Without any weight both sides get an even share
    val result = if (sum == 0f) ResultViewInfo(0.5f, 0.5f)
    else ResultViewInfo(forCount / sum, againstCount / sum)
    downstream.emit(result)
  }
}
