package app.dilemma;

import android.view.MotionEvent;
import android.view.View;

/**
 * Replays a stored touch event on the view when the runnable runs.
 */
public final class ReplayTouchRunnable implements Runnable {
    public final View view;
    public final MotionEvent event;

    public ReplayTouchRunnable(View view, MotionEvent event) {
        this.view = view;
        this.event = event;
    }

    @Override
    public final void run() {
        View view = this.view;
        // A null view or event fails here at run time, not when the runnable is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$parent");
        MotionEvent event = this.event;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "$e");
        view.onTouchEvent(event);
    }
}
