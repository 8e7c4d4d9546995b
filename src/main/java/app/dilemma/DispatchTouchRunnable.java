/*
 * Delivers a stored MotionEvent to a stored view's onTouchEvent when run, after checking that
 * neither is null; the onTouchEvent result is dropped.
 */
package app.dilemma;

import android.view.MotionEvent;
import android.view.View;

public final class DispatchTouchRunnable implements Runnable {
    public final View view;
    public final MotionEvent event;

    public DispatchTouchRunnable(View view, MotionEvent event) {
        this.view = view;
        this.event = event;
    }

    @Override
    public final void run() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.view, "$parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.event, "$event");
        this.view.onTouchEvent(this.event);
    }
}
