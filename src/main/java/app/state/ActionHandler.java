/*
 * Java implementations must return Unit.INSTANCE, which Kotlin implementations return implicitly.
 */
package app.state;

import kotlin.Unit;

/**
 * Runs one action of the app, such as making pro features available.
 */
public interface ActionHandler {
    Unit trigger();
}
