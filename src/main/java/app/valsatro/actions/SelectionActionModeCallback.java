/*
 * Action-mode callback for multi-selection on the dilemma list. onCreateActionMode stores the mode
 * in actionMode and inflates the trash-screen menu or the normal menu, depending on isTrashScreen.
 * Menu clicks go to the trash, restore or delete handler, and destroying the mode runs
 * exitHandler. Other classes read actionMode to set the title or finish the mode, and set it to
 * null themselves.
 */
package app.valsatro.actions;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.quararen.main.presentation.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionActionModeCallback implements ActionMode.Callback {
   /**
    * Set in onCreateActionMode and not cleared in onDestroyActionMode; it stays set until another
    * class assigns null.
    */
   public ActionMode actionMode;
   public final Function0<Unit> exitHandler;
   public final boolean isTrashScreen;
   public final Function0<Unit> trashHandler;
   public final Function0<Unit> restoreHandler;
   public final Function0<Unit> deleteHandler;

   public SelectionActionModeCallback(boolean isTrashScreen, Function0<Unit> exitHandler, Function0<Unit> trashHandler, Function0<Unit> restoreHandler, Function0<Unit> deleteHandler) {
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
      // The item named action_delete calls trashHandler; deleteHandler runs only for
      // action_delete_forever.
      if (itemId == R.id.action_delete) {
         this.trashHandler.invoke();
      } else if (itemId == R.id.action_restore) {
         this.restoreHandler.invoke();
      } else if (itemId == R.id.action_delete_forever) {
         this.deleteHandler.invoke();
      } else {
         // Returning false for any other id reports the click as not handled by this callback.
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      this.actionMode = mode;
      if (this.isTrashScreen) {
         mode.getMenuInflater().inflate(R.menu.menu_trash_action_mode, menu);
      } else {
         mode.getMenuInflater().inflate(R.menu.menu_valsatro_action_mode, menu);
      }

      // Returning true lets the action mode be created; returning false would cancel it.
      return true;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      this.exitHandler.invoke();
   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      // False tells the framework the menu was not changed, so nothing is refreshed on prepare.
      return false;
   }
}
