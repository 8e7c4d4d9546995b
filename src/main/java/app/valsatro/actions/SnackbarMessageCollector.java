package app.valsatro.actions;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows a snackbar whose message formats the emitted count into a string resource, anchored above
 * fabView, with an action that forwards to the valsatro view model.
 */
public final class SnackbarMessageCollector<T> implements FlowCollector {
    public final ValsatroFragment $fragment;

    public SnackbarMessageCollector(ValsatroFragment valsatroFragment) {
        this.$fragment = valsatroFragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // The value must be a Number; intValue truncates fractions, so 2.7 becomes 2.
        int intValue = ((Number) value).intValue();
        ValsatroFragment valsatroFragment = this.$fragment;
        View view = valsatroFragment.getBinding().fab;
        String string = valsatroFragment.requireContext().getString(2131886193, new Object[]{new Integer(intValue)});
        // Walking up from the fab, the search stops at the first CoordinatorLayout or FrameLayout
        // with that id. Otherwise it keeps the outermost FrameLayout passed.
        View view2 = view;
        ViewGroup viewGroup = null;
        // Walk up the hierarchy to find a parent that can host the snackbar
        do {
            boolean z = view2 instanceof CoordinatorLayout;
            if (z) {
                viewGroup = (ViewGroup) view2;
                break;
            }
            if (view2 instanceof FrameLayout) {
                if (view2.getId() == 16908290) {
                    viewGroup = (ViewGroup) view2;
                    break;
                }
                // Kept only as a fallback; the walk continues, so a higher match replaces it.
                viewGroup = (ViewGroup) view2;
            }
            ViewParent parent = view2.getParent();
            view2 = parent instanceof View ? (View) parent : null;
        } while (view2 != null);
        // Reached only when neither the fab nor any ancestor is a CoordinatorLayout or
        // FrameLayout.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        ValsatroFragment valsatroFragment2 = this.$fragment;
        // Anchor the snackbar above the fab view; its Undo forwards to the view model.
        String l = valsatroFragment2.getString(2131886194);
        ValsatroClickListener valsatroClickListener = new ValsatroClickListener(0, valsatroFragment2);
        Snackbar.make(viewGroup, string, Snackbar.LENGTH_LONG)
                .setAnchorView(view)
                .setAction(l, valsatroClickListener)
                .show();
        return Unit.INSTANCE;
    }
}
