/*
 * Inserts the argument, then recomputes the dilemma's result through storeResult, which
 * DeleteArgumentUseCase also calls, so both keep the stored percentages in step.
 */
package app.request

import app.data.store.ArgumentStore
import app.data.store.DilemmaStore
import model.Argument
import kotlin.math.roundToInt

/**
 * Adds an argument to a dilemma and stores the dilemma's new result; returns the argument's id.
 */
class AddArgumentUseCase(
    private val dilemmaStore: DilemmaStore,
    private val argumentStore: ArgumentStore,
) {
    suspend operator fun invoke(dilemmaId: Long, description: String, isPositive: Boolean, importance: Int): Long {
        // positive is stored as 1 or 0, and the time in epoch milliseconds. The insert must finish
        // before storeResult reads, so the new argument is counted.
        val id = argumentStore.insertArgument(
            Argument(dilemmaId, description, if (isPositive) 1 else 0, importance, System.currentTimeMillis())
        )
        storeResult(dilemmaId, dilemmaStore, argumentStore)
        return id
    }
}

/**
 * Stores the pros' and the cons' share of the total importance, in percent, as the dilemma's
 * result; without arguments each side has 50.
 */
internal suspend fun storeResult(dilemmaId: Long, dilemmaStore: DilemmaStore, argumentStore: ArgumentStore) {
    val arguments = argumentStore.findArgumentsByDilemma(dilemmaId)
    val pros = arguments.filter { it.positive == 1 }.sumOf { it.importance }
    val total = arguments.sumOf { it.importance }
    // Float division is rounded: pros 3 of total 7 gives 42.86, which stores 43 for pros and 57
    // for cons. A total of 0 avoids dividing by zero.
    val prosPercent = if (total == 0) 50 else (pros * 100f / total).roundToInt()
    dilemmaStore.updateDilemma(dilemmaId, prosPercent.toString(), (100 - prosPercent).toString(), System.currentTimeMillis())
}
