/*
 * Passes its stored MotionEvent to the stored view's onTouchEvent when run, the same steps as
 * DispatchTouchRunnable; only the null-check labels differ.
 */
package app.dilemma;

import android.view.MotionEvent;
import android.view.View;

public final class ReplayTouchRunnable implements Runnable {
    public final View view;
    public final MotionEvent event;

    public ReplayTouchRunnable(View view, MotionEvent event) {
        this.view = view;
        this.event = event;
    }

    @Override
    public final void run() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.view, "$parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.event, "$e");
        this.view.onTouchEvent(this.event);
    }
}
