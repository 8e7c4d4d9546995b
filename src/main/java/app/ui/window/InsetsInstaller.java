/*
 * Registers an InsetsListener on a view group and makes sure insets reach it, at once if already
 * attached or else on first attach.
 */
package app.ui.window;

import androidx.core.view.ViewCompat;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

public final class InsetsInstaller {
    public static final void installInsetsListener(ViewGroup viewGroup, Function2 callback, boolean clearOnApply) {
        InsetsListener insetsListener = new InsetsListener(viewGroup, callback, clearOnApply);
        ViewCompat.setOnApplyWindowInsetsListener(viewGroup, insetsListener);
        // Without this request the listener would wait until the system next dispatches insets on
        // its own.
        if (viewGroup.isAttachedToWindow()) {
            viewGroup.requestApplyInsets();
        } else {
            // Request insets once the view gets attached
            viewGroup.addOnAttachStateChangeListener(new AttachInsetsListener());
        }
    }
}
