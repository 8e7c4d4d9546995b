package app.argument.binding;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;

import scopes.LifecycleScopes;

import slider.BaseSlider;
import slider.OnValueChangeListener;

public final class ArgumentSliderListener implements OnValueChangeListener {

    public final ArgumentFragment fragment;

    public ArgumentSliderListener(ArgumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(BaseSlider slider, float value) {
        ArgumentVm viewModel = fragment.getViewModel();
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(fragment);
        // The cast truncates toward zero, so fractional slider positions collapse onto the integer
        // below; for example, 2.9 posts 2.
        viewModel.selectedIndexEvent.post(scope, (int) value);
    }

}
