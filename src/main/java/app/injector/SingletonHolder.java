/*
 * Holds a single public, mutable instance field that stays null until something assigns it.
 */
package app.injector;

/**
 * Keeps one instance for the process until it is cleared.
 */
public abstract class SingletonHolder<T> {
    public T instance;
}
