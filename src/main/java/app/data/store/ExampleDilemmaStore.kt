/*
 * A single flag: read whether the example dilemma was added, and set it once it has been.
 */
package app.data.store

interface ExampleDilemmaStore {
    fun isExampleDilemmaAdded(): Boolean

    fun markExampleDilemmaAdded()
}
