package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

/**
 * Each emitted string is shown as a snackbar on the fragment. Values must be Strings.
 */
public final class TitleCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final DilemmaFragment fragment;

    public TitleCollector(DilemmaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlincoroutines.Continuation continuation) {
        String title = (String) value;
        messages.Snackbars.show(this.fragment, title);
        return kotlinbase.Unit.INSTANCE;
    }
}
