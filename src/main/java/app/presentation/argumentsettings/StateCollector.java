/*
 * Reacts to each flow emission by updating a screen's views. For kind 0 it finds where the emitted
 * sort type sits in the settings dialog's sortTypes list and selects that spinner option. For
 * other kinds it checks the menu's navigation button for the emitted destination and sets the
 * action bar title to match. Each emission is handled in place and returns Unit without
 * suspending.
 */
package app.presentation.argumentsettings;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quararen.main.presentation.R;
import com.quararen.main.presentation.databinding.FragArgumentsSettingsDialogBinding;


import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment;
import com.quararen.main.presentation.ui.screens.menu.MenuFragment;

import destinations.MenuDestination;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import app.uimodel.SortTypeUi;

import java.util.Iterator;

/**
 * Collector shared by two screens. kind 0 expects SortTypeUi values for the settings dialog,
 * and any other kind expects MenuDestination values for the menu.
 */
public final class StateCollector implements FlowCollector {
    public final int kind;
    public final Fragment fragment;

    public StateCollector(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                SortTypeUi selected = (SortTypeUi) value;
                ArgumentsSettingsDialogFragment argumentsSettingsDialogFragment = (ArgumentsSettingsDialogFragment) this.fragment;
                Iterator<SortTypeUi> it = argumentsSettingsDialogFragment.sortTypes.iterator();
                // Search by identity: i ends as the index of the first element that is the same
                // object as selected, or -1 when none is. For example, if selected is the third
                // element, i is 2.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (it.next() == selected) {
                        break;
                    } else {
                        i++;
                    }
                }
                // The index, including -1 when nothing matched, is passed unchanged to the
                // spinner.
                argumentsSettingsDialogFragment.binding.getValue(argumentsSettingsDialogFragment, ArgumentsSettingsDialogFragment.viewBindingProperties[0]).spinner.setSelectedOptionIndex(i);
                return Unit.INSTANCE;
            default:
                MenuDestination destination = (MenuDestination) value;
                MenuFragment menuFragment = (MenuFragment) this.fragment;
                int ordinal = destination.ordinal();
                // Ordinal 0 checks the first item and ordinal 1 the second.
                if (ordinal != 0) {
                    // An ordinal other than 0 or 1 leaves both buttons unchanged here, and the
                    // title step below then throws NoWhenBranchMatchedException.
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
                // The title uses the same ordinals: 0 takes the first string resource and 1 the
                // second.
                if (titleOrdinal != 0) {
                    if (titleOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    title = menuFragment.getString(R.string.menu_trash_toolbar_title);
                } else {
                    title = menuFragment.getString(R.string.menu_valsatro_toolbar_title);
                }
                Intrinsics.checkNotNullExpressionValue(title, "when (menuDestination) {\u2026_toolbar_title)\n        }");
                // requireActivity throws if the fragment is not attached, and the cast assumes an
                // AppCompatActivity host. When the host has no action bar, the title is skipped.
                ActionBar actionBar = ((AppCompatActivity) menuFragment.requireActivity()).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(title);
                }
                return Unit.INSTANCE;
        }
    }
}
