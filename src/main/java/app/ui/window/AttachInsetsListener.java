/*
 * Requests a fresh window-insets pass the first time a view attaches, then unregisters itself so
 * later attach events do nothing.
 */
package app.ui.window;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }
}
