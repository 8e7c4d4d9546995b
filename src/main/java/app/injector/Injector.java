package app.injector;

/**
 * Marker of a component that injects screens.
 */
public interface Injector {
}
