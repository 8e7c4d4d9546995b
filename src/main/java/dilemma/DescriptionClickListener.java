package dilemma;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm;

import kotlincore.Unit;

import lifecyclescope.LifecycleScopes;

public final class DescriptionClickListener implements View.OnClickListener {
    public final DilemmaDescriptionFragment fragment;

    public DescriptionClickListener(DilemmaDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        DilemmaDescriptionVm viewModel = this.fragment.getViewModel();
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(this.fragment);
        viewModel.clickEvent.send(scope, Unit.INSTANCE);
    }
}
