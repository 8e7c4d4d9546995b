/*
 * RecyclerView adapter for dilemma rows, backed by an AsyncListDiffer. Submitted lists are diffed
 * in the background with DilemmaDiffCallback and applied as item change notifications. Each bind
 * sets the title, content and a one-letter initial, updates the MotionLayout's selected state and
 * progress, and picks normal or highlighted drawables. It also attaches new listeners that find
 * the item by position when they fire and call the handlers passed to the constructor. Recycling a
 * row removes those listeners.
 */
package app.valsatro.actions;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.valsatro.models.Dilemma;
import app.ui.bindings.DilemmaItemBinding;

import com.quararen.main.presentation.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class ValsatroAdapter extends RecyclerView.Adapter {
   /**
    * Holds the only copy of the items; currentItems, getItemCount, binding and every listener read
    * its current list.
    */
   public final AsyncListDiffer<Dilemma> differ;
   /**
    * Called by a click on the initial, by a long click on a row, and by a row click while any item
    * is selected.
    */
   public final Function1<Dilemma, Unit> itemClickHandler;
   /**
    * Called by a row click when no item is selected.
    */
   public final Function1<Dilemma, Unit> itemOpenHandler;
   public final Function0<Unit> newTopItemHandler;

   public ValsatroAdapter(Function1<Dilemma, Unit> itemClickHandler, Function1<Dilemma, Unit> itemOpenHandler, Function0<Unit> newTopItemHandler) {
      this.itemClickHandler = itemClickHandler;
      this.itemOpenHandler = itemOpenHandler;
      this.newTopItemHandler = newTopItemHandler;
      // Passing this adapter lets the differ send insert, remove, move and change notifications
      // directly to it.
      this.differ = new AsyncListDiffer<>(this, new DilemmaDiffCallback());
   }

   public final List<Dilemma> currentItems() {
      // getCurrentList is empty before the first submit and is read-only.
      List<Dilemma> items = this.differ.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(items, "asyncListDiffer.currentList");
      return items;
   }

   @Override
   public final int getItemCount() {
      return this.currentItems().size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DilemmaViewHolder viewHolder = (DilemmaViewHolder) holder;
      // position is RecyclerView's bind position and indexes the differ's current list.
      Dilemma item = this.currentItems().get(position);
      Intrinsics.checkNotNullParameter(item, "item");
      DilemmaItemBinding binding = viewHolder.binding;
      String title = item.title;
      binding.dilemmaTitle.setText(title);
      binding.dilemmaContent.setText(item.content);
      // Initial: first non-whitespace character of the title, upper-cased, or "~"
      Intrinsics.checkNotNullParameter(title, "<this>");
      // Leading whitespace is skipped by hand. The title "  apple" gives "apple" and the initial
      // "A"; an empty or all-whitespace title gives an empty string.
      int length = title.length();
      int index = 0;

      CharSequence trimmed;
      while (true) {
         if (index >= length) {
            trimmed = "";
            break;
         }

         if (!CharsKt.isWhitespace(title.charAt(index))) {
            trimmed = title.subSequence(index, title.length());
            break;
         }

         ++index;
      }

      String trimmedTitle = trimmed.toString();
      Intrinsics.checkNotNullParameter(trimmedTitle, "<this>");
      Character firstChar;
      if (trimmedTitle.length() == 0) {
         firstChar = null;
      } else {
         firstChar = trimmedTitle.charAt(0);
      }

      String initialText;
      if (firstChar == null
            || (initialText = Character.valueOf(Character.toUpperCase(firstChar.charValue())).toString()) == null) {
         initialText = "~";
      }

      TextView initialView = binding.initial;
      initialView.setText(initialText);
      MotionLayout motionLayout = binding.dilemmaItemMotionLayout;
      // The selected state is set on every bind, so a reused row does not keep the previous item's
      // state.
      motionLayout.setSelected(item.isSelected);
      // A row that is not yet in a window gets its progress later, from ItemAttachProgressListener
      // on its first attach.
      if (ViewCompat.isAttachedToWindow(motionLayout)) {
         motionLayout.setProgress(item.isSelected ? 1.0F : 0.0F);
      } else {
         motionLayout.addOnAttachStateChangeListener(new ItemAttachProgressListener(motionLayout, binding, item));
      }

      // Highlighted items use the highlighted versions of both the initial background and the
      // icon.
      initialView.setBackground(item.highlighted ? ContextCompat.getDrawable(initialView.getContext(), R.drawable.item_dilemma_initial_highlighted) : ContextCompat.getDrawable(initialView.getContext(), R.drawable.item_dilemma_initial));
      Drawable icon = item.highlighted ? ContextCompat.getDrawable(initialView.getContext(), R.drawable.item_dilemma_icon_highlighted) : ContextCompat.getDrawable(initialView.getContext(), R.drawable.item_dilemma_icon);
      binding.icon.setImageDrawable(icon);
      // Each bind creates new listeners that keep the holder, not the item, so they find the item
      // by position when fired.
      initialView.setOnClickListener(new ItemClickListener(this, viewHolder));
      motionLayout.setOnClickListener(new ItemSelectionClickListener(this, viewHolder));
      motionLayout.setOnLongClickListener(new ItemLongClickListener(this, viewHolder));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
      // A non-empty payload list, such as the DilemmaItemChangePayload from a selection-only
      // change, triggers no rebind; only an empty list leads to a full bind.
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      if (payloads.isEmpty()) {
         this.onBindViewHolder(holder, position);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated with attachToRoot false, because RecyclerView adds the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dilemma, parent, false);
      // missingId tracks the child being looked up, so the exception names the first one not
      // found; if itemTitle is absent, the message names itemTitle.
      int missingId = R.id.itemContent;
      TextView contentView = (TextView) ViewBindings.findChildViewById(view, R.id.itemContent);
      if (contentView != null) {
         missingId = R.id.itemTitle;
         TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.itemTitle);
         if (titleView != null) {
            missingId = R.id.selectionMark;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.selectionMark);
            if (imageView != null) {
               missingId = R.id.textIcon;
               ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.textIcon);
               if (iconView != null) {
                  missingId = R.id.textInitial;
                  TextView initialView = (TextView) ViewBindings.findChildViewById(view, R.id.textInitial);
                  if (initialView != null) {
                     // The root of item_dilemma is cast to MotionLayout and passed to the binding
                     // twice.
                     MotionLayout layout = (MotionLayout) view;
                     return new DilemmaViewHolder(new DilemmaItemBinding(layout, layout, contentView, titleView, iconView, initialView));
                  }
               }
            }
         }
      }

      // getResourceName returns the full package:type/name form of the id.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder) {
      DilemmaViewHolder viewHolder = (DilemmaViewHolder) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      DilemmaItemBinding binding = viewHolder.binding;
      // Clearing the listeners on recycle drops their references to this adapter and holder until
      // the next bind sets new ones.
      binding.initial.setOnClickListener(null);
      binding.dilemmaItemMotionLayout.setOnClickListener(null);
      binding.dilemmaItemMotionLayout.setOnLongClickListener(null);
   }

   /**
    * Inner class, so each holder keeps a reference to its adapter; bind and recycle reach the
    * row's views through its binding.
    */
   public final class DilemmaViewHolder extends RecyclerView.ViewHolder {
      public final DilemmaItemBinding binding;

      public DilemmaViewHolder(DilemmaItemBinding binding) {
         // The binding's root view becomes this holder's itemView.
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
