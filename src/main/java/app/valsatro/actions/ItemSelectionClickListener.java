package app.valsatro.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Dilemma;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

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
      RecyclerView.ViewHolder holder = this.holder;
      Iterable<Dilemma> items = (Iterable) adapter.currentItems();
      // Stays false for an empty list or when no item is selected.
      boolean anySelected = false;
      if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
         Iterator<Dilemma> iterator = items.iterator();

         while (iterator.hasNext()) {
            if (iterator.next().selected) {
               anySelected = true;
               break;
            }
         }
      }

      // The list is read again to find the clicked row. A null result ignores the click.
      List<Dilemma> currentItems = adapter.currentItems();
      Dilemma item = (Dilemma) S5.g_2.m(holder.b(), currentItems);
      if (item != null) {
         ItemClickHandler clickHandler = adapter.itemClickHandler;
         // While any item is selected, or this one is, clicks go to the click handler instead of opening the item
         if (anySelected) {
            clickHandler.invoke(item);
         } else if (item.selected) {
            clickHandler.invoke(item);
         } else {
            adapter.itemOpenHandler.invoke(item);
         }
      }

   }
}
