package app.presentation.argumentsettings;

import androidx.fragment.app.Fragment;

import com.quararen.main.presentation.databinding.FragArgumentsSettingsDialogBinding;


import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowCollector;
import app.uimodel.SortTypeUi;

import java.util.Iterator;

/**
 * Collector of the settings dialog (kind 0): selects the spinner option of each SortTypeUi value.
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
                SortTypeUi selected = (SortTypeUi) value;
                ArgumentsSettingsDialogFragment argumentsSettingsDialogFragment = (ArgumentsSettingsDialogFragment) target;
                Iterator<SortTypeUi> it = argumentsSettingsDialogFragment.sortTypes.iterator();
                // Finds the index of the first option whose sortType equals the selected one. It
                // is -1 when none match, and that -1 goes straight to the spinner.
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
                KProperty<Object> property = ArgumentsSettingsDialogFragment.viewBindingProperties[0];
                argumentsSettingsDialogFragment.binding.getValue(argumentsSettingsDialogFragment, property).spinner.setSelectedOptionIndex(i);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
