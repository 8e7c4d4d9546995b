package app.proFeatures.flow;

import com.quararen.app.pro_features.R;
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment;

import binding.ProFeaturesBinding;
import core.UnitValue;
import coroutines.SuspendContinuation;
import kotlinx.coroutines.flow.FlowCollector;
import reflection.PropertyReference;
import runtime.Checks;
import uistate.ProScreenState;

/**
 * Renders each emitted screen state into the fragment's binding and never suspends.
 */
public final class ProStateCollector<T> implements FlowCollector {
    public final ProFeaturesFragment fragment;

    public ProStateCollector(ProFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        ProScreenState state = (ProScreenState) obj;
        PropertyReference<Object>[] properties = ProFeaturesFragment.delegatedProperties;
        ProFeaturesFragment fragment = this.fragment;
        ProFeaturesBinding binding = fragment.binding();
        // Initial and Unavailable both hide the purchase group (8 is View.GONE). Any other state
        // leaves visibility as it was.
        if (Checks.areEqual(state, ProScreenState.Initial.INSTANCE)) {
            binding.purchaseGroup.setVisibility(8);
        } else if (Checks.areEqual(state, ProScreenState.Unavailable.INSTANCE)) {
            binding.purchaseGroup.setVisibility(8);
        } else if (state instanceof ProScreenState.Available) {
            ProScreenState.Available changePurchaseState = (ProScreenState.Available) state;
            // The price label is filled in before the group is made visible (0 is View.VISIBLE),
            // so it never shows with stale text.
            binding.priceText.setText(fragment.j().getString(R.string.pro_features_buy_btn, changePurchaseState.skuDetails.b.optString("price")));
            binding.purchaseGroup.setVisibility(0);
        }
        return UnitValue.INSTANCE;
    }
}
