/*
 * Forwards SearchView text to the view model's searchQueryEvent in the fragment's lifecycle scope,
 * both on every edit and on submit. The submit path also takes focus away from the search view.
 */
package app.valsatro.actions;

import androidx.appcompat.widget.SearchView;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import androidx.lifecycle.LifecycleOwnerKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final ValsatroFragment fragment;
    public final SearchView searchView;

    public SearchQueryListener(ValsatroFragment valsatroFragment, SearchView searchView) {
        this.fragment = valsatroFragment;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        this.fragment.getValsatroVm().searchQueryEvent.emit(LifecycleOwnerKt.getLifecycleScope(this.fragment), newText);
        // Returning true tells SearchView that the change was handled here.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        this.fragment.getValsatroVm().searchQueryEvent.emit(LifecycleOwnerKt.getLifecycleScope(this.fragment), query);
        // Clearing the focus hides the keyboard.
        this.searchView.clearFocus();
        // Returning true marks the submit as handled, so SearchView skips its default search
        // action.
        return true;
    }
}
