package app.valsatro.actions;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.quararen.common.presentation.views.FabView;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import java.util.WeakHashMap;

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
    public final Object emit(Object value, V5.d_2 completion) {
        // The value must be a Number; intValue truncates fractions, so 2.7 becomes 2.
        int intValue = ((Number) value).intValue();
        ValsatroFragment valsatroFragment = this.$fragment;
        k6.d_2<Object>[] properties = ValsatroFragment.delegatedProperties;
        View view = valsatroFragment.getBinding().fab;
        String string = valsatroFragment.j().getString(2131886193, new Object[]{new Integer(intValue)});
        int[] styleAttrs = Snackbar.C;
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
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.C);
        // -1 marks a theme attribute that is not defined; if either is missing, the other layout
        // is inflated.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        // Recycled right after both ids are read, as TypedArray requires.
        obtainStyledAttributes.recycle();
        // attachToRoot is false, so the layout is only created here, not added to viewGroup.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate((resourceId == -1 || resourceId2 == -1) ? 2131427364 : 2131427431, viewGroup, false);
        Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        SnackbarContentLayout snackbarContentLayout2 = (SnackbarContentLayout) snackbar.i.getChildAt(0);
        snackbarContentLayout2.getMessageView().setText(string);
        ValsatroFragment valsatroFragment2 = this.$fragment;
        final FabView fabView = valsatroFragment2.getBinding().fabView;
        // Anchor the snackbar above the fab view
        BaseTransientBottomBar.Anchor anchor = snackbar.k;
        if (anchor != null) {
            anchor.a();
        }
        BaseTransientBottomBar.Anchor newAnchor = new BaseTransientBottomBar.Anchor(snackbar, fabView);
        WeakHashMap<View, N.O_2> weakHashMap = N.I_2.a;
        // The layout listener is added only when this check on fabView passes; the attach-state
        // listener is added either way.
        if (N.I_2.g_2.b(fabView)) {
            fabView.getViewTreeObserver().addOnGlobalLayoutListener(newAnchor);
        }
        fabView.addOnAttachStateChangeListener(newAnchor);
        snackbar.k = newAnchor;
        String l = valsatroFragment2.getString(2131886194);
        ValsatroClickListener valsatroClickListener = new ValsatroClickListener(0, valsatroFragment2);
        Button actionView = snackbarContentLayout2.getActionView();
        // An empty action label hides the button and clears B, which also changes the timeout
        // flags below.
        if (TextUtils.isEmpty(l)) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackbar.B = false;
        } else {
            snackbar.B = true;
            actionView.setVisibility(0);
            actionView.setText(l);
            actionView.setOnClickListener(new A2.j_2(snackbar, valsatroClickListener));
        }
        // Compute the timeout and hand the snackbar to the manager queue
        SnackbarManager snackbarManager = SnackbarManager.b();
        // On API 29 and up, the timeout comes from A2.i_2.a with flag bits 3, plus 4 when there is
        // an action, e.g. 7. Below 29 it is -2 only with an action and touch exploration on, else
        // 0.
        AccessibilityManager accessibilityManager = snackbar.A;
        int duration;
        if (Build.VERSION.SDK_INT >= 29) {
            duration = A2.i_2.a(accessibilityManager, (snackbar.B ? 4 : 0) | 3);
        } else if (snackbar.B && accessibilityManager.isTouchExplorationEnabled()) {
            duration = -2;
        } else {
            duration = 0;
        }
        BaseTransientBottomBar$c managerCallback = snackbar.t;
        // Every queue change happens under the manager's lock.
        synchronized (snackbarManager.a) {
            // If this snackbar is already current, only its duration changes; its pending messages
            // are dropped before f reschedules it.
            if (snackbarManager.c(managerCallback)) {
                SnackbarManager.SnackbarRecord current = snackbarManager.c;
                current.b = duration;
                snackbarManager.b.removeCallbacksAndMessages(current);
                snackbarManager.f(snackbarManager.c);
            } else {
                SnackbarManager.SnackbarRecord next = snackbarManager.d;
                // A queued record for the same callback is reused with the new duration rather
                // than replaced.
                if (!(next != null && next.a.get() == managerCallback)) {
                    snackbarManager.d = new SnackbarManager.SnackbarRecord(duration, managerCallback);
                } else {
                    snackbarManager.d.b = duration;
                }
                SnackbarManager.SnackbarRecord current = snackbarManager.c;
                // The new record is promoted only when nothing is current or a(current, 4) returns
                // false; otherwise it waits as next.
                if (current == null || !snackbarManager.a(current, 4)) {
                    snackbarManager.c = null;
                    SnackbarManager.SnackbarRecord pending = snackbarManager.d;
                    if (pending != null) {
                        snackbarManager.c = pending;
                        snackbarManager.d = null;
                        SnackbarManager.Callback callback = pending.a.get();
                        // The reference may yield null, in which case current is reset to null
                        // again.
                        if (callback != null) {
                            callback.a();
                        } else {
                            snackbarManager.c = null;
                        }
                    }
                }
            }
        }
        return R5.l_2.a;
    }
}
