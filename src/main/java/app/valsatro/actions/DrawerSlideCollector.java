/*
 * Applies each emitted drawer offset to the fragment's root view as a horizontal translation. The
 * value must be a Number and is read as a float, and emit returns Unit at once without suspending.
 */
package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shifts the list screen sideways by each slide offset of the menu drawer, in pixels.
 */
public final class DrawerSlideCollector<T> implements FlowCollector {
    public final ValsatroFragment fragment;

    public DrawerSlideCollector(ValsatroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.fragment.getBinding().rootView.setTranslationX(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
