/*
 * Splits each emitted list of arguments into checked and unchecked items, hands each part to its
 * own list adapter on the fragment, then posts a visibility update to the root view. Every item is
 * cast to ArgumentUi, so the flow must emit lists of that type or the cast throws.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentsCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final DilemmaFragment fragment;

    public ArgumentsCollector(DilemmaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        List list = (List) value;
        DilemmaFragment fragment = this.fragment;
        ArrayList checkedArguments = new ArrayList();
        for (Object item : list) {
            if (((uimodels.ArgumentUi) item).checked) {
                checkedArguments.add(item);
            }
        }
        // The two filters walk the same list, so every item lands in exactly one adapter; an empty
        // list submits two empty lists.
        fragment.checkedArgumentsAdapter.submitList(checkedArguments);
        ArrayList uncheckedArguments = new ArrayList();
        for (Object item : list) {
            if (!((uimodels.ArgumentUi) item).checked) {
                uncheckedArguments.add(item);
            }
        }
        fragment.uncheckedArgumentsAdapter.submitList(uncheckedArguments);
        // Posting runs the visibility toggle later on the root view's message queue, after both
        // submissions, using the full list captured here.
        fragment.getViewBinding().getRoot().post(new ArgumentsVisibilityRunnable(list, fragment));
        return kotlin.Unit.INSTANCE;
    }
}
