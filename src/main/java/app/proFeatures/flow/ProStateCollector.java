package app.proFeatures.flow;

import android.view.View;

import com.quararen.app.pro_features.R;
import com.quararen.app.pro_features.presentation.databinding.FragProFeaturesBinding;
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import screenstate.ProFeaturesState;

/**
 * Renders each emitted screen state into the fragment's binding and never suspends.
 */
public final class ProStateCollector<T> implements FlowCollector {
    public final ProFeaturesFragment fragment;

    public ProStateCollector(ProFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ProFeaturesState state = (ProFeaturesState) obj;
        FragProFeaturesBinding binding = fragment.getViewBinding();
        // Initial and Unavailable both hide the purchase group. Any other state leaves visibility
        // as it was.
        if (Intrinsics.areEqual(state, ProFeaturesState.Initial.INSTANCE)) {
            binding.group.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(state, ProFeaturesState.Unavailable.INSTANCE)) {
            binding.group.setVisibility(View.GONE);
        } else if (state instanceof ProFeaturesState.Available) {
            ProFeaturesState.Available available = (ProFeaturesState.Available) state;
            // The price label is filled in before the group is made visible, so it never shows
            // with stale text.
            binding.actionButton.setText(fragment.requireContext().getString(R.string.pro_features_buy_btn, available.skuDetails.getPrice()));
            binding.group.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
