package app.range.query

interface RangeQuery {
    /**
     * Removes the argument from the dilemma.
     */
    suspend fun query(dilemmaId: Long, argumentId: Long)
}
