/*
 * MotionLayout listener for a dilemma row. It marks the layout selected when a transition starts.
 * On completion it removes the holder from the animator's holderTransitions and dispatches
 * animation finished for it.
 */
package app.valsatro.actions;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemStartListener extends TransitionAdapter {
   public final ValsatroAdapter.DilemmaViewHolder holder;
   public final DilemmaItemAnimator animator;

   public AdapterItemStartListener(DilemmaItemAnimator animator, ValsatroAdapter.DilemmaViewHolder holder) {
      this.animator = animator;
      this.holder = holder;
   }

   @Override
   public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
      Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
      // Unlike AdapterItemEndListener, nothing here clears this flag when the transition
      // completes, so the row stays selected.
      motionLayout.setSelected(true);
   }

   @Override
   public final void onTransitionCompleted(MotionLayout motionLayout, int state) {
      Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
      this.animator.holderTransitions.remove(this.holder);
      this.animator.dispatchAnimationFinished(this.holder);
   }
}
