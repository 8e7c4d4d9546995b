/*
 * Click listener for a whole dilemma row that decides between selecting and opening. It first
 * scans the adapter's current list for any selected item. It then finds the clicked dilemma by the
 * holder's position and calls either itemClickHandler or itemOpenHandler.
 */
package app.valsatro.actions;

import android.view.View;

import app.valsatro.models.Dilemma;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectionClickListener implements View.OnClickListener {
   public final ValsatroAdapter adapter;
   public final ValsatroAdapter.DilemmaViewHolder holder;

   public ItemSelectionClickListener(ValsatroAdapter adapter, ValsatroAdapter.DilemmaViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      ValsatroAdapter adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Iterable<Dilemma> items = adapter.currentItems();
      boolean anySelected = false;
      // An empty collection skips the scan, so anySelected stays false.
      if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
         Iterator<Dilemma> iterator = items.iterator();

         // The loop stops at the first selected item; if items 2 and 5 are selected, it reads
         // items 0 to 2.
         while (iterator.hasNext()) {
            if (iterator.next().isSelected) {
               anySelected = true;
               break;
            }
         }
      }

      List<Dilemma> currentItems = adapter.currentItems();
      // The position is read when the click happens; a stale position gives null and the click is
      // dropped.
      Dilemma item = CollectionsKt.getOrNull(currentItems, this.holder.getBindingAdapterPosition());
      if (item != null) {
         // While any item is selected, or this one is, clicks go to the click handler instead of opening the item
         if (anySelected) {
            adapter.itemClickHandler.invoke(item);
         } else if (item.isSelected) {
            adapter.itemClickHandler.invoke(item);
         } else {
            adapter.itemOpenHandler.invoke(item);
         }
      }

   }
}
