/*
 * Receives message events for a fragment and shows each one as a short toast, finishing without
 * suspending.
 */
package app.proFeatures.flow;

import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProMessageCollector<T> implements FlowCollector {
    public final ProFeaturesFragment fragment;

    public ProMessageCollector(ProFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each value must be a String. requireContext throws if the fragment is no longer attached
        // when a value arrives.
        Toast.makeText(fragment.requireContext(), (String) obj, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
