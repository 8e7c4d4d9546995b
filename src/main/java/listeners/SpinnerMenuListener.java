/*
 * Bridges a popup menu to a SpinnerOptionView, passing the clicked item's id straight on as the
 * selected option index.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.quararen.common.presentation.views.SpinnerOptionView;

/**
 * Selects the option whose popup menu item was clicked; item ids are the option indexes.
 */
public final class SpinnerMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SpinnerOptionView view;

    public SpinnerMenuListener(SpinnerOptionView view) {
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        view.setSelectedOptionIndex(item.getItemId());
        // Returning true tells the popup menu the click was handled.
        return true;
    }
}
