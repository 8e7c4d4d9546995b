/*
 * Receives values from a flow on a fragment's behalf, and the type decides what each value does.
 * Type 0 writes a description string into the argument screen's text field and moves the cursor to
 * its end. Any other type ignores the value and recreates the hosting activity.
 */
package app.argument.binding;

import androidx.fragment.app.Fragment;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.settings.presentation.ui.screens.settings.SettingsFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import textfields.TextFieldHelper;

public final class FlowEmitAdapter implements FlowCollector {

    public final int type;
    public final Fragment fragment;

    public FlowEmitAdapter(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (type) {
            case 0:
                {
                    String text = (String) value;
                    TextFieldHelper.setText(((ArgumentFragment) fragment).getViewBinding().detDescription, text,
                            MoveCursorToEndLambda.INSTANCE);
                    return Unit.INSTANCE;
                }
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity.
            default:
                {
                    ((SettingsFragment) fragment).requireActivity().recreate();
                    return Unit.INSTANCE;
                }
        }
    }

}
