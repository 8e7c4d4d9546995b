package app.valsatro.actions;

import androidx.appcompat.widget.SearchView;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import keyboard.KeyboardUtils;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final ValsatroFragment $fragment;
    public final SearchView $searchView;

    public SearchQueryListener(ValsatroFragment valsatroFragment, SearchView searchView) {
        this.$fragment = valsatroFragment;
        this.$searchView = searchView;
    }

    @Override
    public final void onQueryTextChange(String newText) {
        k6.d_2<Object>[] properties = ValsatroFragment.delegatedProperties;
        this.$fragment.getValsatroVm().searchQueryEvent.send(H.a_2.b(this.$fragment), newText);
    }

    @Override
    public final void onQueryTextSubmit(String query) {
        ValsatroFragment valsatroFragment = this.$fragment;
        k6.d_2<Object>[] properties = ValsatroFragment.delegatedProperties;
        valsatroFragment.getValsatroVm().searchQueryEvent.send(H.a_2.b(this.$fragment), query);
        KeyboardUtils.hide(this.$searchView);
    }
}
