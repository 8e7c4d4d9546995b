/*
 * With a single method, Java or Kotlin lambdas can implement it.
 */
package app.state;

/**
 * Answers a yes/no question of the app, such as whether pro features are available.
 */
public interface BooleanProvider {
    boolean isAvailable();
}
