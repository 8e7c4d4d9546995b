/*
 * Sets the two radio buttons from each isPositive value, so exactly one of them is checked.
 */
package app.argument.binding;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchStateCollector<T> implements FlowCollector {

    public final ArgumentFragment fragment;

    public SwitchStateCollector(ArgumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Unboxing fails with NullPointerException on a null value and with ClassCastException on
        // a value that is not a Boolean.
        boolean isPositive = (Boolean) value;
        fragment.getViewBinding().rbPos.setChecked(isPositive);
        fragment.getViewBinding().rbNeg.setChecked(!isPositive);
        return Unit.INSTANCE;
    }

}
