package app.range.query;

import coroutinesjvm.ContinuationImpl;

public interface RangeQuery {
    /**
     * from and to are passed through unchanged, and their order is not checked here.
     */
    Object query(long from, long to, ContinuationImpl continuation);
}
