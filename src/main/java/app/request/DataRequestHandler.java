package app.request;

import coroutine.ContinuationCallback;

public interface DataRequestHandler {

    /**
     * Continuation-passing form: the continuation comes last and an Object is returned.
     */
    Object handle(long dilemmaId, String searchQuery, boolean acceptNew, int pageSize, ContinuationCallback continuation);
}
