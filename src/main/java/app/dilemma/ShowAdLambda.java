package app.dilemma;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Asks the view model to show a rewarded ad by sending Unit in the fragment's lifecycle scope.
 */
public final class ShowAdLambda extends kotlinjvm.Lambda implements kotlinfunctions.Function0 {
    public final DilemmaFragment fragment;

    public ShowAdLambda(DilemmaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlinreflect.KProperty<Object>[] delegatedProperties = DilemmaFragment.delegatedProperties;
        DilemmaFragment fragment = this.fragment;
        DilemmaVm vm = fragment.getVm();
        LifecycleCoroutineScopeImpl impl = lifecyclescope.LifecycleScopes.of(fragment);
        kotlinbase.Unit unit = kotlinbase.Unit.INSTANCE;
        vm.showRewardedAdEvent.send(impl, unit);
        return unit;
    }
}
