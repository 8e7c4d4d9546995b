package app.menu.actions;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.quararen.main.presentation.ui.screens.menu.MenuFragment;

import destinations.MenuDestination;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows the menu's destination: checks its drawer button and sets the toolbar title.
 */
public final class MenuDestinationCollector implements FlowCollector {
    public final MenuFragment menuFragment;

    public MenuDestinationCollector(MenuFragment menuFragment) {
        this.menuFragment = menuFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        MenuDestination destination = (MenuDestination) value;
        MenuFragment menuFragment = this.menuFragment;
        int ordinal = destination.ordinal();
        // Ordinal 0 checks the first item and ordinal 1 the second.
        if (ordinal != 0) {
            if (ordinal == 1) {
                menuFragment.getBinding().firstNavButton.setChecked(false);
                menuFragment.getBinding().secondNavButton.setChecked(true);
            }
        } else {
            menuFragment.getBinding().firstNavButton.setChecked(true);
            menuFragment.getBinding().secondNavButton.setChecked(false);
        }
        int titleOrdinal = destination.ordinal();
        String title;
        if (titleOrdinal != 0) {
            if (titleOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            title = menuFragment.getString(2131886301);
        } else {
            title = menuFragment.getString(2131886292);
        }
        Intrinsics.checkNotNullExpressionValue(title, "when (menuDestination) {\u2026_toolbar_title)\n        }");
        // The host activity must be an AppCompatActivity. If it has no support action bar,
        // the title is skipped.
        ActionBar actionBar = ((AppCompatActivity) menuFragment.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        return Unit.INSTANCE;
    }
}
