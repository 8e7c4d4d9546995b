/*
 * One-shot attach listener. Once the row's view is in a window, it sets the row's MotionLayout
 * progress from the dilemma's selection: 1.0 when selected, 0.0 otherwise.
 */
package app.valsatro.actions;

import android.view.View;

import app.valsatro.models.Dilemma;
import app.ui.bindings.DilemmaItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAttachProgressListener implements View.OnAttachStateChangeListener {
   public final DilemmaItemBinding binding;
   public final Dilemma item;
   public final View view;

   public ItemAttachProgressListener(View view, DilemmaItemBinding binding, Dilemma item) {
      this.view = view;
      this.binding = binding;
      this.item = item;
   }

   @Override
   public final void onViewAttachedToWindow(View attachedView) {
      Intrinsics.checkNotNullParameter(attachedView, "view");
      // The listener removes itself first, so the progress is set only on the first attach and not
      // on later re-attaches.
      this.view.removeOnAttachStateChangeListener(this);
      this.binding.dilemmaItemMotionLayout.setProgress(this.item.isSelected ? 1.0F : 0.0F);
   }

   @Override
   public final void onViewDetachedFromWindow(View detachedView) {
      // Detaching needs no action; this listener only waits for an attach.
      Intrinsics.checkNotNullParameter(detachedView, "view");
   }
}
