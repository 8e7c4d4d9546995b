/*
 * Forwards each window-insets pass on a view to a callback and returns the insets untouched, and
 * can unregister itself from its container after the first pass.
 */
package app.ui.window;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Lambda callback;
    public final boolean clearOnApply;
    public final ViewGroup container;

    public InsetsListener(ViewGroup viewGroup, Function2 callback, boolean clearOnApply) {
        // The callback is held as a Lambda and cast back to Function2 when invoked, so a callback
        // that is not a Kotlin lambda throws ClassCastException here.
        this.callback = (Lambda) callback;
        this.clearOnApply = clearOnApply;
        this.container = viewGroup;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        ((Function2) callback).invoke(view, insets);
        if (this.clearOnApply) {
            // Remove this listener after the first insets pass
            // This clears the listener on container, not on view, so callback runs only once.
            ViewCompat.setOnApplyWindowInsetsListener(container, null);
        }
        // The insets are returned unchanged, so this listener consumes nothing.
        return insets;
    }
}
