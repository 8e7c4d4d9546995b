/*
 * Writes a debug log line under the tag LifecycleEventsLogger for each of the six lifecycle
 * callbacks of any owner it is added to, naming the event in the message; it changes no state.
 */
package com.quararen.architecture.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventsLogger implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
        // The owner argument is not used, so every observed owner produces the same message text.
        android.util.Log.d("LifecycleEventsLogger", "null: onCreate");
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        android.util.Log.d("LifecycleEventsLogger", "null: onDestroy");
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        android.util.Log.d("LifecycleEventsLogger", "null: onPause");
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        android.util.Log.d("LifecycleEventsLogger", "null: onResume");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        android.util.Log.d("LifecycleEventsLogger", "null: onStart");
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        android.util.Log.d("LifecycleEventsLogger", "null: onStop");
    }
}
