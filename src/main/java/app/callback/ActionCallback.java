/*
 * Contract for an action that reports whether it is enabled and can be run.
 */
package app.callback;

public interface ActionCallback {
    boolean isEnabled();
    void run();
}
