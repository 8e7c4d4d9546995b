package app.proFeatures.flow;

import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment;

import core.UnitValue;
import coroutines.SuspendContinuation;
import kotlinx.coroutines.flow.FlowCollector;
import ui.FragmentMessages;

public final class ProMessageCollector<T> implements FlowCollector {
    public final ProFeaturesFragment fragment;

    public ProMessageCollector(ProFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        // Every emitted value must be a String. Anything else fails the cast.
        FragmentMessages.show(fragment, (String) obj);
        return UnitValue.INSTANCE;
    }
}
