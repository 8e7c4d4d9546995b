package app.valsatro.actions;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm;

/**
 * Calls c() on the adapter's action mode, if any, drops it, then sends the delete-confirmation
 * event.
 */
public final class ResetStateLambda extends e6.j_2 implements d6.a_2 {
    public final ValsatroFragment $fragment;

    public ResetStateLambda(ValsatroFragment valsatroFragment) {
        super(0);
        this.$fragment = valsatroFragment;
    }

    @Override
    public final R5.l_2 c() {
        ValsatroFragment valsatroFragment = this.$fragment;
        ValsatroAdapter valsatroAdapter = ValsatroFragment.getValsatroAdapter(valsatroFragment);
        j.a_2 actionMode = valsatroAdapter.actionMode;
        if (actionMode != null) {
            actionMode.c();
        }
        // The mode is dropped before the event is sent, so the adapter holds none when
        // confirmation is requested.
        valsatroAdapter.actionMode = null;
        ValsatroVm vm = valsatroFragment.getValsatroVm();
        LifecycleCoroutineScopeImpl scope = H.a_2.b(valsatroFragment);
        R5.l_2 unit = R5.l_2.a;
        vm.showDeleteConfirmEvent.send(scope, unit);
        return unit;
    }
}
