/*
 * Shows each message from the snackbar flow as a short snackbar anchored to the fragment's root
 * view.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

/**
 * Each emitted string is shown as a snackbar on the fragment. Values must be Strings.
 */
public final class SnackbarCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final DilemmaFragment fragment;

    public SnackbarCollector(DilemmaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        String message = (String) value;
        // requireView throws IllegalStateException when the fragment has no view, so messages must
        // arrive only while its view exists.
        com.google.android.material.snackbar.Snackbar.make(this.fragment.requireView(), message, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
