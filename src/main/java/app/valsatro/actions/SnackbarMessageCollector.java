package app.valsatro.actions;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.quararen.main.presentation.R;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows a snackbar whose message formats the emitted count into a string resource, anchored above
 * fabView, with an action that forwards to the valsatro view model.
 */
public final class SnackbarMessageCollector<T> implements FlowCollector {
    public final ValsatroFragment fragment;

    public SnackbarMessageCollector(ValsatroFragment valsatroFragment) {
        this.fragment = valsatroFragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // The value must be a Number; intValue truncates fractions, so 2.7 becomes 2.
        int intValue = ((Number) value).intValue();
        ValsatroFragment valsatroFragment = this.fragment;
        View view = valsatroFragment.getBinding().fab;
        String message = valsatroFragment.requireContext().getString(R.string.valsatro_moved_to_trash, new Object[]{new Integer(intValue)});
        // Anchor the snackbar above the fab view; its Undo forwards to the view model.
        String actionText = valsatroFragment.getString(R.string.valsatro_undo);
        ValsatroClickListener valsatroClickListener = new ValsatroClickListener(0, valsatroFragment);
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAnchorView(view)
                .setAction(actionText, valsatroClickListener)
                .show();
        return Unit.INSTANCE;
    }
}
