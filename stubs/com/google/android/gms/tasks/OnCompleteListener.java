// Stand-in for Play services Tasks (play-services-tasks), used by the Play in-app review stand-in.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
