/*
 * Declares one operation that takes a ResultContinuation and returns an untyped result.
 */
package app.pipeline;

import results.ResultContinuation;

public interface ResultProcessor {

    Object process(
            ResultContinuation resultContinuation
    );

}
