/*
 * Click listener for a row's initial badge. It finds the row's current dilemma from the holder's
 * adapter position and passes it to the adapter's itemClickHandler.
 */
package app.valsatro.actions;

import android.view.View;

import app.valsatro.models.Dilemma;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
   public final ValsatroAdapter adapter;
   public final ValsatroAdapter.DilemmaViewHolder holder;

   public ItemClickListener(ValsatroAdapter adapter, ValsatroAdapter.DilemmaViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      ValsatroAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      List<Dilemma> items = adapter.currentItems();
      // getOrNull returns null for a stale position or NO_POSITION (-1), so a click during a list
      // change does nothing instead of throwing.
      Dilemma item = CollectionsKt.getOrNull(items, this.holder.getBindingAdapterPosition());
      if (item != null) {
         adapter.itemClickHandler.invoke(item);
      }

   }
}
