/*
 * Sends every slider value change to the argument view model's importance event as an int, whether
 * or not the user made the change.
 */
package app.argument.binding;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;


import com.google.android.material.slider.Slider;

public final class ArgumentSliderListener implements Slider.OnChangeListener {

    public final ArgumentFragment fragment;

    public ArgumentSliderListener(ArgumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        ArgumentVm viewModel = fragment.getViewModel();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // The cast truncates toward zero, so 3.7 becomes 3, while the slider itself keeps the
        // fractional value.
        viewModel.importanceChangedEvent.emit(scope, (int) value);
    }

}
