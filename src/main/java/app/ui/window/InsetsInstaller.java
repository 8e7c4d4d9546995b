package app.ui.window;

import N.I_2;
import N.O_2;

import android.view.View;
import android.view.ViewGroup;

import d6.p_2;

import java.util.WeakHashMap;

public final class InsetsInstaller {
    public static final void installInsetsListener(ViewGroup viewGroup, p_2 callback, boolean clearOnApply) {
        InsetsListener insetsListener = new InsetsListener(viewGroup, callback, clearOnApply);
        WeakHashMap<View, O_2> weakHashMap = I_2.a;
        I_2.i_2.u(viewGroup, insetsListener);
        // Insets reach only attached views, so a detached group requests them once it is attached.
        if (viewGroup.isAttachedToWindow()) {
            viewGroup.requestApplyInsets();
        } else {
            // Request insets once the view gets attached
            viewGroup.addOnAttachStateChangeListener(new AttachInsetsListener());
        }
    }
}
