package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

/**
 * Function reference to bindFabVisibilityState; the receiver m must be a ValsatroFragment and the
 * argument its continuation.
 */
public final class BindFabVisibilityStateReference extends e6.h_2 implements d6.l_2 {
    public BindFabVisibilityStateReference(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, receiver, name, signature);
    }

    @Override // d6.l_2
    public final Object j(Object obj) {
        V5.d_2 completion = (V5.d_2) obj;
        return ValsatroFragment.bindFabVisibilityState((ValsatroFragment) this.m, completion);
    }
}
