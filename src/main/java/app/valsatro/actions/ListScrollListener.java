/*
 * Turns RecyclerView scroll direction into fab visibility events on the view model's
 * fabVisibilityEvent, emitted in the fragment's lifecycle scope. Each scroll step with a positive
 * dy emits a hide event, and each step with a negative dy emits a show event.
 */
package app.valsatro.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import app.scroll.ScrollEvent;

public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final ValsatroFragment fragment;

    public ListScrollListener(ValsatroFragment valsatroFragment) {
        this.fragment = valsatroFragment;
    }

    /**
     * A dy of zero, as in a purely horizontal scroll, emits nothing and leaves the fab as it was.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Hide the fab while scrolling down, show it while scrolling up
        if (dy > 0) {
            this.fragment.getValsatroVm().fabVisibilityEvent.emit(LifecycleOwnerKt.getLifecycleScope(this.fragment), new ScrollEvent(false));
        } else if (dy < 0) {
            this.fragment.getValsatroVm().fabVisibilityEvent.emit(LifecycleOwnerKt.getLifecycleScope(this.fragment), new ScrollEvent(true));
        }
    }
}
