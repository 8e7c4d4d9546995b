/*
 * A single suspending check, so an implementation may suspend, for example to read storage, before
 * answering.
 */
package app.lookup

/**
 * Implementations answer whether a new dilemma may be added.
 */
interface Resolver {
    suspend fun resolve(): Boolean
}
