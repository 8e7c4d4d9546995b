package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

public final class ClearAdapterLambda extends e6.j_2 implements d6.a_2 {
    public final ValsatroFragment $fragment;

    public ClearAdapterLambda(ValsatroFragment valsatroFragment) {
        super(0);
        this.$fragment = valsatroFragment;
    }

    @Override
    public final R5.l_2 c() {
        k6.d_2<Object>[] properties = ValsatroFragment.delegatedProperties;
        // Detaching the adapter lets the RecyclerView let go of its views and adapter.
        this.$fragment.getBinding().recyclerView.setAdapter(null);
        return R5.l_2.a;
    }
}
