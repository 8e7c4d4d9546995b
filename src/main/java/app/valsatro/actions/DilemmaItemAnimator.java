/*
 * Animates row selection through each row's MotionLayout. recordPreLayoutInformation turns a
 * selection payload into a SelectionHolderInfo, and animateChange reads it back and either
 * finishes at once or starts a transition. While transitions are pending, holderTransitions keeps
 * isRunning true.
 */
package app.valsatro.actions;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.valsatro.models.DilemmaPayloads;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The list's item animator: a row whose selection changed plays its MotionLayout transition in
 * place (to the end when selected, to the start otherwise); other changes animate as usual.
 */
public final class DilemmaItemAnimator extends DefaultItemAnimator {
    /**
     * Rows whose transition has started; while this set is non-empty, isRunning reports true
     * whatever the base animator says.
     */
    public final Set<RecyclerView.ViewHolder> holderTransitions = new HashSet<>();

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        // Any payload lets RecyclerView rebind the same holder in place, which is what makes
        // oldHolder and newHolder equal in animateChange; without payloads the default rule
        // decides.
        return !payloads.isEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads);
    }

    @Override
    public ItemHolderInfo recordPreLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder viewHolder, int changeFlags, List<Object> payloads) {
        // The first selection payload found is used; any later ones are ignored.
        for (Object payload : payloads) {
            if (payload instanceof DilemmaPayloads.DilemmaItemChangePayload) {
                return new SelectionHolderInfo(((DilemmaPayloads.DilemmaItemChangePayload) payload).selected).setFrom(viewHolder);
            }
        }
        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        // A change between two different holders, or one recorded without a selection payload,
        // gets the default change animation.
        if (oldHolder != newHolder || !(preInfo instanceof SelectionHolderInfo)) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
        }
        ValsatroAdapter.DilemmaViewHolder holder = (ValsatroAdapter.DilemmaViewHolder) newHolder;
        MotionLayout motionLayout = holder.binding.dilemmaItemMotionLayout;
        boolean selected = ((SelectionHolderInfo) preInfo).selected;
        // Already there: nothing to play.
        if (motionLayout.getProgress() == (selected ? 1.0F : 0.0F)) {
            // Example: a row selected while its progress is already 1.0 only gets
            // setSelected(true) and is reported finished. Returning false tells RecyclerView that
            // no pending animation was queued.
            motionLayout.setSelected(selected);
            dispatchAnimationFinished(holder);
            return false;
        }
        holderTransitions.add(holder);
        if (selected) {
            motionLayout.setTransitionListener(new AdapterItemStartListener(this, holder));
            motionLayout.transitionToEnd();
        } else {
            motionLayout.setTransitionListener(new AdapterItemEndListener(this, holder));
            motionLayout.transitionToStart();
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        return super.isRunning() || !holderTransitions.isEmpty();
    }

    /** The selection a row changes to. */
    static final class SelectionHolderInfo extends ItemHolderInfo {
        final boolean selected;

        SelectionHolderInfo(boolean selected) {
            this.selected = selected;
        }
    }
}
