package app.proFeatures.flow;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment;
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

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
        // Any kind other than 0 treats the payload as a Function0. A payload of another type
        // fails with a ClassCastException.
        switch (kind) {
            default:
                ((Function0) payload).invoke();
                return;
            case 0:
                // For kind 0 the payload must be the fragment. The close event is sent in that
                // fragment's lifecycle scope.
                ProFeaturesFragment fragment = (ProFeaturesFragment) payload;
                Intrinsics.checkNotNull(fragment, "this$0");
                ProFeaturesVm viewModel = fragment.getViewModel();
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                viewModel.closeEvents.emit(scope, Unit.INSTANCE);
                return;
        }
    }
}
