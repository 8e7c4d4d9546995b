package app.argument.binding;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;

import core.Unit;

import scopes.LifecycleScopes;

/**
 * Forwards every click to the view model's submit event, posted in the fragment's lifecycle scope.
 * The clicked view itself is ignored.
 */
public final class ArgumentClickListener implements View.OnClickListener {

    public final ArgumentFragment fragment;

    public ArgumentClickListener(ArgumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArgumentVm viewModel = fragment.getViewModel();
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(fragment);
        viewModel.submitEvent.post(scope, Unit.INSTANCE);
    }

}
