package app.valsatro.actions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs once the differ commits a list, and invokes selectionHandler only when emptyState is true.
 */
public final class DeferredEmptyStateRunnable implements Runnable {
   public final ValsatroAdapter adapter;
   public final boolean emptyState;

   public DeferredEmptyStateRunnable(boolean emptyState, ValsatroAdapter adapter) {
      this.emptyState = emptyState;
      this.adapter = adapter;
   }

   @Override
   public final void run() {
      ValsatroAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      if (this.emptyState) {
         adapter.selectionHandler.invoke();
      }

   }
}
