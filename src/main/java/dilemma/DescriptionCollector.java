package dilemma;

import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;

import kotlincore.Unit;

import kotlincoroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import textinput.EditTextUpdater;

public final class DescriptionCollector<T> implements FlowCollector {
    public final DilemmaDescriptionFragment fragment;

    public DescriptionCollector(DilemmaDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        EditTextUpdater.updateText(this.fragment.getBinding().descriptionEditText, str, MoveCursorToEnd.INSTANCE);
        return Unit.INSTANCE;
    }
}
