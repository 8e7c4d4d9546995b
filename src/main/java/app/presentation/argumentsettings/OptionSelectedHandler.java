/*
 * Handles a spinner selection in the settings dialog. The single argument is an option position,
 * which is looked up in the fragment's sortTypes list and emitted as a sort-type event on the
 * fragment's lifecycle scope. The position must be a valid index into sortTypes, or get throws
 * IndexOutOfBoundsException. The return value is always Unit.
 */
package app.presentation.argumentsettings;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.uimodel.SortTypeUi;

import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment;
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;

public final class OptionSelectedHandler extends Lambda implements Function1 {
    public final ArgumentsSettingsDialogFragment fragment;

    public OptionSelectedHandler(ArgumentsSettingsDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // intValue truncates any Number, so a Long 2 gives position 2.
        int position = ((Number) value).intValue();
        ArgumentsSettingsDialogFragment argumentsSettingsDialogFragment = this.fragment;
        ArgumentsSettingsVm argumentsSettingsVm = (ArgumentsSettingsVm) argumentsSettingsDialogFragment.viewModel.getValue();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(argumentsSettingsDialogFragment);
        // Positions follow the order of sortTypes, so position 1 selects the second sort type.
        SortTypeUi sortType = argumentsSettingsDialogFragment.sortTypes.get(position);
        argumentsSettingsVm.sortTypeEvent.emit(scope, sortType);
        return Unit.INSTANCE;
    }
}
