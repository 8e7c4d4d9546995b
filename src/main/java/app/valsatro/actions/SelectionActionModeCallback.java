package app.valsatro.actions;

import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.quararen.main.presentation.ui.screens.valsatro.DeleteAction;
import com.quararen.main.presentation.ui.screens.valsatro.ExitSelectionAction;
import com.quararen.main.presentation.ui.screens.valsatro.MoveToTrashAction;
import com.quararen.main.presentation.ui.screens.valsatro.RestoreAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action mode for multi-selection. The trash screen inflates a different menu than the main list.
 */
public final class SelectionActionModeCallback implements ActionMode.Callback {
   public ActionMode actionMode;
   public final ExitSelectionAction exitHandler;
   public final boolean isTrashScreen;
   public final MoveToTrashAction trashHandler;
   public final RestoreAction restoreHandler;
   public final DeleteAction deleteHandler;

   public SelectionActionModeCallback(boolean isTrashScreen, ExitSelectionAction exitHandler, MoveToTrashAction trashHandler, RestoreAction restoreHandler, DeleteAction deleteHandler) {
      this.isTrashScreen = isTrashScreen;
      this.exitHandler = exitHandler;
      this.trashHandler = trashHandler;
      this.restoreHandler = restoreHandler;
      this.deleteHandler = deleteHandler;
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      int itemId = item.getItemId();
      boolean handled = true;
      if (itemId == 2131230781) {
         this.trashHandler.invoke();
      } else if (itemId == 2131230790) {
         this.restoreHandler.invoke();
      } else if (itemId == 2131230782) {
         this.deleteHandler.invoke();
      } else {
         // Any other item id returns false, so the click is left for other handlers.
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean b(ActionMode mode, androidx.appcompat.view.menu.f_2 menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      // The mode is kept so that DilemmaCountCollector can retitle or finish it later.
      this.actionMode = mode;
      if (this.isTrashScreen) {
         mode.f().inflate(2131558404, menu);
      } else {
         mode.f().inflate(2131558403, menu);
      }

      return true;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      // Runs the exit handler whenever the mode is destroyed, including when the user dismisses
      // it.
      this.exitHandler.invoke();
   }

   @Override
   public final boolean d(ActionMode mode, androidx.appcompat.view.menu.f_2 menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      // Always returns false and leaves the menu untouched.
      return false;
   }
}
