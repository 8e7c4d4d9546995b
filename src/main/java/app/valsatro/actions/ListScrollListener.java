package app.valsatro.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import state.FabVisibilityState;

public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final ValsatroFragment $fragment;

    public ListScrollListener(ValsatroFragment valsatroFragment) {
        this.$fragment = valsatroFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        k6.d_2<Object>[] properties = ValsatroFragment.delegatedProperties;
        // Hide the fab while scrolling down, show it while scrolling up
        if (dy > 0) {
            this.$fragment.getValsatroVm().fabVisibilityEvent.send(H.a_2.b(this.$fragment), new FabVisibilityState(false));
        } else if (dy < 0) {
            this.$fragment.getValsatroVm().fabVisibilityEvent.send(H.a_2.b(this.$fragment), new FabVisibilityState(true));
        }
    }
}
