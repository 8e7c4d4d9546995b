/*
 * Forwards a click on the argument screen to the view model's submit event, emitting Unit through
 * the fragment's lifecycle scope.
 */
package app.argument.binding;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;

import kotlin.Unit;


public final class ArgumentClickListener implements View.OnClickListener {

    public final ArgumentFragment fragment;

    public ArgumentClickListener(ArgumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArgumentVm viewModel = fragment.getViewModel();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // The clicked view is never read; every click emits the same Unit value, so the view model
        // learns only that a submit happened.
        viewModel.submitEvent.emit(scope, Unit.INSTANCE);
    }

}
