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
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        TextFieldHelper.setText(this.fragment.getBinding().inputField, str, MoveCursorToEnd.INSTANCE);
        return Unit.INSTANCE;
    }
}
