package app.proFeatures.flow;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment;
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm;

import core.UnitValue;
import functions.NoArgFunction;
import lifecycle.LifecycleScopes;
import reflection.PropertyReference;
import runtime.Checks;

/**
 * One listener class serves several click actions, and kind selects which one runs.
 */
public final class ProClickListener implements View.OnClickListener {
    public final Object payload;
    public final int kind;

    public ProClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.payload;
        // Any kind other than 0 treats the payload as a NoArgFunction. A payload of another type
        // fails with a ClassCastException.
        switch (kind) {
            default:
                ((NoArgFunction) obj).invoke();
                return;
            case 0:
                PropertyReference<Object>[] properties = ProFeaturesFragment.delegatedProperties;
                // For kind 0 the payload must be the fragment. The purchase event is sent in that
                // fragment's lifecycle scope.
                ProFeaturesFragment fragment = (ProFeaturesFragment) obj;
                Checks.checkNotNull(fragment, "this$0");
                ProFeaturesVm viewModelAccess = fragment.viewModel();
                LifecycleCoroutineScopeImpl scope = LifecycleScopes.of(fragment);
                UnitValue unit = UnitValue.INSTANCE;
                viewModelAccess.purchaseEvents.send(scope, unit);
                return;
        }
    }
}
