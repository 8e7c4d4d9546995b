/*
 * Long-click listener for a dilemma row. It sends the dilemma at the holder's current position to
 * itemClickHandler, the same handler the initial badge uses.
 */
package app.valsatro.actions;

import android.view.View;

import app.valsatro.models.Dilemma;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final ValsatroAdapter adapter;
   public final ValsatroAdapter.DilemmaViewHolder holder;

   public ItemLongClickListener(ValsatroAdapter adapter, ValsatroAdapter.DilemmaViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final boolean onLongClick(View view) {
      ValsatroAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      List<Dilemma> items = adapter.currentItems();
      // An out-of-range position, such as -1 while the row is being removed, gives null, and no
      // handler is called.
      Dilemma item = CollectionsKt.getOrNull(items, this.holder.getBindingAdapterPosition());
      if (item != null) {
         adapter.itemClickHandler.invoke(item);
      }

      // Returning true consumes the long click even when no item was found, so no ordinary click
      // follows it.
      return true;
   }
}
