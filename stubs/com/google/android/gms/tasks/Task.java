// Stand-in for Play services Tasks (play-services-tasks), used by the Play in-app review stand-in.
// Only the members the app calls, under the library's public names. A stand-in task is complete
// from the start.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    /**
     * Calls back at once; the library posts to the main thread.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
