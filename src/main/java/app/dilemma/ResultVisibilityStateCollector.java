/*
 * Applies each result-visibility value to the dilemma screen: it refreshes the activity's options
 * menu, then swaps which of the result view and its placeholder is visible.
 */
package app.dilemma;

import android.view.View;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

/**
 * True shows the result view and hides the placeholder, and false does the reverse. The menu is
 * rebuilt on every emission.
 */
public final class ResultVisibilityStateCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final DilemmaFragment fragment;

    public ResultVisibilityStateCollector(DilemmaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Values must be Boolean. The cast throws on any other type, and a null throws
        // NullPointerException when unboxed.
        boolean isResultVisible = ((Boolean) value).booleanValue();
        DilemmaFragment fragment = this.fragment;
        // invalidateOptionsMenu only schedules the rebuild; the activity recreates the menu later,
        // not during this call.
        fragment.requireActivity().invalidateOptionsMenu();
        // The hidden view keeps its layout space, so swapping the two views does
        // not shift the layout.
        fragment.getViewBinding().resultView.setVisibility(!isResultVisible ? View.INVISIBLE : View.VISIBLE);
        // Always the opposite of resultView, so exactly one of the two is visible after each
        // value.
        fragment.getViewBinding().resultPlaceholder.setVisibility(isResultVisible ? View.INVISIBLE : View.VISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
