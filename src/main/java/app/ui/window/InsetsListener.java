package app.ui.window;

import N.I_2;
import N.O_2;
import N.T_2;
import N.z_2;

import android.view.View;
import android.view.ViewGroup;

import d6.p_2;

import e6.i_2;
import e6.j_2;

import java.util.WeakHashMap;

/**
 * Passes each insets pass on container to callback and returns the insets unchanged.
 */
public final class InsetsListener implements z_2 {
    public final j_2 callback;
    public final boolean clearOnApply;
    public final ViewGroup container;

    public InsetsListener(ViewGroup viewGroup, p_2 callback, boolean clearOnApply) {
        this.callback = (j_2) callback;
        this.clearOnApply = clearOnApply;
        this.container = viewGroup;
    }

    @Override
    public final T_2 f(View view, T_2 t) {
        j_2 callback = this.callback;
        ViewGroup viewGroup = this.container;
        i_2.e(view, "v");
        ((p_2) callback).g(view, t);
        if (this.clearOnApply) {
            // Remove this listener after the first insets pass
            WeakHashMap<View, O_2> weakHashMap = I_2.a;
            // This clears the listener on container, not on view, so callback runs only once.
            I_2.i_2.u(viewGroup, null);
        }
        return t;
    }
}
