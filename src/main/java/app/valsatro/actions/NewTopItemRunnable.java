/*
 * Defers the adapter's new-top-item callback until run is called, carrying the adapter and a flag
 * fixed at construction; when the flag is false, running it does nothing.
 */
package app.valsatro.actions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs once the differ commits a list, and invokes newTopItemHandler only when isNewTopItem is true.
 */
public final class NewTopItemRunnable implements Runnable {
   public final ValsatroAdapter adapter;
   public final boolean isNewTopItem;

   public NewTopItemRunnable(boolean isNewTopItem, ValsatroAdapter adapter) {
      this.isNewTopItem = isNewTopItem;
      this.adapter = adapter;
   }

   @Override
   public final void run() {
      Intrinsics.checkNotNullParameter(this.adapter, "this$0");
      if (this.isNewTopItem) {
         this.adapter.newTopItemHandler.invoke();
      }

   }
}
