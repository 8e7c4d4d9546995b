package app.lookup;

import X5.c_2;

/**
 * Implementations produce the looked-up value for the given continuation.
 */
public interface Resolver {
    Object resolve(c_2 continuation);
}
