package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

@X5.e_2(
        c = "com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment",
        f = "ValsatroFragment.kt",
        l = {261, 263},
        m = "bindFabVisibilityState")
public final class FabVisibilityStateContinuation extends X5.c_2 {
    public ValsatroFragment L$0;
    public Object result;
    public int label;
    public final ValsatroFragment fragment;

    public FabVisibilityStateContinuation(ValsatroFragment valsatroFragment, V5.d_2<? super FabVisibilityStateContinuation> completion) {
        super((V5.d_2) completion);
        this.fragment = valsatroFragment;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this object as a resumption before it is handed back to
        // bindFabVisibilityState.
        this.label |= Integer.MIN_VALUE;
        return ValsatroFragment.bindFabVisibilityState(this.fragment, this);
    }
}
