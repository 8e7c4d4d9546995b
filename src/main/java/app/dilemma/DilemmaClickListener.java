package app.dilemma;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * A click asks the view model to show the pro features. The event is sent in the fragment's
 * lifecycle scope.
 */
public final class DilemmaClickListener implements View.OnClickListener {
    public final DilemmaFragment fragment;

    public DilemmaClickListener(DilemmaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        kotlinreflect.KProperty<Object>[] delegatedProperties = DilemmaFragment.delegatedProperties;
        DilemmaFragment fragment = this.fragment;
        kotlinjvm.Intrinsics.checkNotNullParameter(fragment, "this$0");
        DilemmaVm vm = fragment.getVm();
        LifecycleCoroutineScopeImpl impl = lifecyclescope.LifecycleScopes.of(fragment);
        kotlinbase.Unit unit = kotlinbase.Unit.INSTANCE;
        // Unit carries no data. Only the arrival of the event matters.
        vm.showProFeaturesEvent.send(impl, unit);
    }
}
