/*
 * Flow collector that keeps the selection action mode in step with the count of selected dilemmas.
 * For a positive count it starts the fragment's lazily built SelectionActionModeCallback as a
 * support action mode if none is active, then sets the mode's title to the formatted count. For
 * zero or less, if a mode is active it finishes it and clears the callback's actionMode field. It
 * relies on the callback storing the mode in onCreateActionMode.
 */
package app.valsatro.actions;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import app.valsatro.models.DilemmaCountUpdate;

import com.quararen.main.presentation.R;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class DilemmaCountCollector<T> implements FlowCollector {
   public final ValsatroFragment fragment;

   public DilemmaCountCollector(ValsatroFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      DilemmaCountUpdate update = (DilemmaCountUpdate) value;
      ValsatroFragment fragment = this.fragment;
      if (update.count > 0) {
         ActionMode currentMode = ValsatroFragment.getActionModeCallback(fragment).actionMode;
         Lazy callbackLazy = fragment.actionModeCallback;
         // startSupportActionMode calls onCreateActionMode on this callback, which stores the mode
         // in callback.actionMode, so the title step below finds it.
         if (currentMode == null) {
            SelectionActionModeCallback callback = (SelectionActionModeCallback) callbackLazy.getValue();
            Intrinsics.checkNotNullParameter(callback, "callback");
            ((AppCompatActivity) fragment.requireActivity()).startSupportActionMode(callback);
         }

         SelectionActionModeCallback callback = (SelectionActionModeCallback) callbackLazy.getValue();
         // For a count of 3, the valsatro_selected_count string is formatted with 3 as its only
         // argument.
         Object[] formatArgs = {new Integer(update.count)};
         String title = fragment.requireContext().getString(R.string.valsatro_selected_count, formatArgs);
         Intrinsics.checkNotNullExpressionValue(title, "getString(\n             \u2026unt\n                    )");
         callback.getClass();
         ActionMode mode = callback.actionMode;
         if (mode != null) {
            mode.setTitle(title);
         }
      } else if (ValsatroFragment.getActionModeCallback(fragment).actionMode != null) {
         SelectionActionModeCallback callback = fragment.actionModeCallback.getValue();
         ActionMode mode = callback.actionMode;
         if (mode != null) {
            mode.finish();
         }

         // Clearing the field lets the next positive count start a new mode, because the check
         // above tests actionMode for null.
         callback.actionMode = null;
      }

      return Unit.INSTANCE;
   }
}
