/*
 * MotionLayout listener for a dilemma row. When the row's transition completes, it clears the
 * layout's selected state and reports the holder's animation as finished to DilemmaItemAnimator.
 */
package app.valsatro.actions;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemEndListener extends TransitionAdapter {
   public final ValsatroAdapter.DilemmaViewHolder holder;
   public final DilemmaItemAnimator animator;

   public AdapterItemEndListener(DilemmaItemAnimator animator, ValsatroAdapter.DilemmaViewHolder holder) {
      this.animator = animator;
      this.holder = holder;
   }

   @Override
   public final void onTransitionCompleted(MotionLayout motionLayout, int state) {
      Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
      motionLayout.setSelected(false);
      // The holder leaves holderTransitions before dispatchAnimationFinished is called for it.
      this.animator.holderTransitions.remove(this.holder);
      this.animator.dispatchAnimationFinished(this.holder);
   }
}
