/*
 * Flow collector that writes each emitted description string into the fragment's input field, then
 * moves the cursor to the end through MoveCursorToEnd.
 */
package dilemma;

import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import textfields.TextFieldHelper;

public final class DescriptionCollector<T> implements FlowCollector {
    public final DilemmaDescriptionFragment fragment;

    public DescriptionCollector(DilemmaDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits String, and any other value fails with
        // ClassCastException. The method returns at once without suspending.
        String description = (String) value;
        TextFieldHelper.setText(this.fragment.getBinding().inputField, description, MoveCursorToEnd.INSTANCE);
        return Unit.INSTANCE;
    }
}
