package dilemma;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm;

import kotlincore.Unit;

import kotlinfunctions.Function0;

import kotlinjvm.Lambda;

import lifecyclescope.LifecycleScopes;

public final class DescriptionAction extends Lambda implements Function0 {
    public final DilemmaDescriptionFragment $fragment;

    public DescriptionAction(DilemmaDescriptionFragment dilemmaDescriptionFragment) {
        super(0);
        this.$fragment = dilemmaDescriptionFragment;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        DilemmaDescriptionVm viewModel = this.$fragment.getViewModel();
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(this.$fragment);
        Unit unit = Unit.INSTANCE;
        viewModel.dismissEvent.send(scope, unit);
        return unit;
    }
}
