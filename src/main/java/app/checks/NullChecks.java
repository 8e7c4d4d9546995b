/*
 * checkNotNull throws NullPointerException with a fixed message on null and otherwise returns
 * without effect.
 */
package app.checks;

/**
 * Null check of what a component method returned.
 */
public final class NullChecks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }
}
