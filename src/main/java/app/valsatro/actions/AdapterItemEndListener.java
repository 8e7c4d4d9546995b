package app.valsatro.actions;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemEndListener extends androidx.constraintlayout.motion.widget.c_2 {
   public final ValsatroAdapter.DilemmaViewHolder holder;
   public final DilemmaAdapterHost adapter;

   public AdapterItemEndListener(DilemmaAdapterHost adapter, ValsatroAdapter.DilemmaViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void c(int state, MotionLayout motionLayout) {
      Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
      // Clears the selected look when the transition ends, before the holder is untracked and
      // handed back to the adapter.
      motionLayout.setSelected(false);
      this.adapter.holderTransitions.remove(this.holder);
      this.adapter.g(this.holder);
   }
}
