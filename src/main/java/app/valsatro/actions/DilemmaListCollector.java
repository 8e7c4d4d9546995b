package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class DilemmaListCollector<T> implements FlowCollector {
   public final ValsatroFragment fragment;

   public DilemmaListCollector(ValsatroFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      List newItems = (List) value;
      ValsatroAdapter adapter = this.fragment.valsatroAdapter;
      adapter.getClass();
      Intrinsics.checkNotNullParameter(newItems, "newItems");
      // True when the list did not shrink and its first (newest) item changed
      boolean isNewTopItem;
      // A shrinking list never sets the flag, whatever its items: for example, going from 4 items
      // to 3.
      if (adapter.getItemCount() <= ((Collection) newItems).size() && !Intrinsics.areEqual(CollectionsKt.firstOrNull(adapter.currentItems()), CollectionsKt.firstOrNull(newItems))) {
         isNewTopItem = true;
      } else {
         isNewTopItem = false;
      }

      NewTopItemRunnable runnable = new NewTopItemRunnable(isNewTopItem, adapter);
      // The runnable runs only after the differ commits the new list, so newTopItemHandler fires
      // once the new items are current.
      adapter.differ.submitList(newItems, runnable);
      return Unit.INSTANCE;
   }
}
