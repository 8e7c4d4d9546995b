/*
 * Flow collector that acts on state the fragment holds. The action mode lives on the
 * SelectionActionModeCallback returned by getActionModeCallback, and the search view is a nullable
 * field of the fragment.
 */
package app.valsatro.actions;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import keyboard.KeyboardUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * On every emission, finishes the adapter's action mode, if any, drops it and hides the
 * keyboard; the emitted value is ignored.
 */
public final class SearchResetCollector<T> implements FlowCollector {
    public final ValsatroFragment fragment;

    public SearchResetCollector(ValsatroFragment valsatroFragment) {
        this.fragment = valsatroFragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        ValsatroFragment valsatroFragment = this.fragment;
        SelectionActionModeCallback callback = ValsatroFragment.getActionModeCallback(valsatroFragment);
        ActionMode actionMode = callback.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        // Cleared even when it was already null, so the callback never keeps a reference to a
        // finished mode.
        callback.actionMode = null;
        SearchView searchView = valsatroFragment.searchView;
        // The null check skips the keyboard step when the fragment holds no search view.
        if (searchView != null) {
            KeyboardUtils.hide(searchView);
        }
        // Returns Unit without suspending, so each emission is handled before emit returns.
        return Unit.INSTANCE;
    }
}
