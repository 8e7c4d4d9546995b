package app.dilemma;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Asks the view model to open the add-argument dialog by sending Unit in the fragment's lifecycle
 * scope.
 */
public final class OpenDialogAction extends kotlinjvm.Lambda implements kotlinfunctions.Function0 {
    public final DilemmaFragment fragment;

    public OpenDialogAction(DilemmaFragment fragment) {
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
        vm.showAddArgumentEvent.send(impl, unit);
        return unit;
    }
}
