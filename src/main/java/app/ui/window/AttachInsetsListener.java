package app.ui.window;

import android.view.View;

import e6.i_2;

public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        i_2.e(view, "v");
        // Removes itself first, so insets are requested on the first attach only.
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        i_2.e(view, "v");
    }
}
