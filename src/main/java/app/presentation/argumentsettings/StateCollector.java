package app.presentation.argumentsettings;

import androidx.fragment.app.Fragment;

import app.ui.bindings.SpinnerOptionBinding;

import appcompat.ActionBar;
import appcompat.AppCompatActivity;

import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment;
import com.quararen.main.presentation.ui.screens.menu.MenuFragment;

import coroutines.Continuation;
import jvminternal.Intrinsics;
import kotlincore.NoWhenBranchException;
import kotlincore.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import models.MenuDestination;
import models.SortTypeOption;
import reflect.KProperty;

import java.util.Iterator;

/**
 * Collector shared by two screens. kind 0 expects SortTypeOption values for the settings dialog,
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
        Fragment target = this.fragment;
        switch (kind) {
            case 0:
                SortTypeOption selected = (SortTypeOption) value;
                ArgumentsSettingsDialogFragment argumentsSettingsDialogFragment = (ArgumentsSettingsDialogFragment) target;
                Iterator<SortTypeOption> it = argumentsSettingsDialogFragment.sortTypes.iterator();
                // Finds the index of the first option whose sortType equals the selected one. It
                // is -1 when none match, and that -1 goes straight to the spinner.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (it.next().sortType.equals(selected.sortType)) {
                        break;
                    } else {
                        i++;
                    }
                }
                KProperty<Object> property = ArgumentsSettingsDialogFragment.viewBindingProperties[0];
                ((SpinnerOptionBinding) argumentsSettingsDialogFragment.binding.getValue(argumentsSettingsDialogFragment, property)).sortTypeSpinner.setSelectedOptionIndex(i);
                return Unit.INSTANCE;
            default:
                MenuDestination destination = (MenuDestination) value;
                KProperty<Object>[] menuProperties = MenuFragment.delegatedProperties;
                MenuFragment menuFragment = (MenuFragment) target;
                menuFragment.getClass();
                int ordinal = destination.ordinal();
                // Ordinal 0 checks the first item and ordinal 1 the second. Any other ordinal
                // leaves both checks as they were and then fails at the title lookup.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        menuFragment.getBinding().firstDestinationItem.setChecked(false);
                        menuFragment.getBinding().secondDestinationItem.setChecked(true);
                    }
                } else {
                    menuFragment.getBinding().firstDestinationItem.setChecked(true);
                    menuFragment.getBinding().secondDestinationItem.setChecked(false);
                }
                int titleOrdinal = destination.ordinal();
                String title;
                if (titleOrdinal != 0) {
                    if (titleOrdinal != 1) {
                        throw new NoWhenBranchException(0);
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
}
