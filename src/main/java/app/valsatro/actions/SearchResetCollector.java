package app.valsatro.actions;

import androidx.appcompat.widget.SearchView;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import keyboard.KeyboardUtils;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * On every emission, calls c() on the adapter's action mode, if any, drops it and hides the
 * keyboard; the emitted value is ignored.
 */
public final class SearchResetCollector<T> implements FlowCollector {
    public final ValsatroFragment fragment;

    public SearchResetCollector(ValsatroFragment valsatroFragment) {
        this.fragment = valsatroFragment;
    }

    @Override
    public final Object emit(Object value, V5.d_2 completion) {
        ValsatroFragment valsatroFragment = this.fragment;
        SelectionActionModeCallback callback = ValsatroFragment.getActionModeCallback(valsatroFragment);
        j.a_2 actionMode = callback.actionMode;
        if (actionMode != null) {
            actionMode.c();
        }
        // Cleared even when already null, so the adapter never keeps a stale mode.
        callback.actionMode = null;
        SearchView searchView = valsatroFragment.searchView;
        if (searchView != null) {
            KeyboardUtils.hide(searchView);
        }
        return R5.l_2.a;
    }
}
