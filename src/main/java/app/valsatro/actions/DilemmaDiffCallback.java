/*
 * DiffUtil rules for dilemma lists. Items match when their ids are equal, and contents match by
 * equals. A change payload is made only when the selected flag differs.
 */
package app.valsatro.actions;

import androidx.recyclerview.widget.DiffUtil;

import app.valsatro.models.Dilemma;
import app.valsatro.models.DilemmaPayloads;

public final class DilemmaDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return ((Dilemma) oldItem).equals((Dilemma) newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      Dilemma oldDilemma = (Dilemma) oldItem;
      Dilemma newDilemma = (Dilemma) newItem;
      return oldDilemma.id == newDilemma.id;
   }

   @Override
   public final Object getChangePayload(Object oldItem, Object newItem) {
      Dilemma oldDilemma = (Dilemma) oldItem;
      Dilemma newDilemma = (Dilemma) newItem;
      // Any other difference returns null, which gives an empty payload list and a full rebind.
      // When isSelected goes from false to true, the payload is DilemmaItemChangePayload(true),
      // even if other fields changed too.
      Object payload = null;
      if (oldDilemma.isSelected != newDilemma.isSelected) {
         payload = new DilemmaPayloads.DilemmaItemChangePayload(newDilemma.isSelected);
      }

      return payload;
   }
}
