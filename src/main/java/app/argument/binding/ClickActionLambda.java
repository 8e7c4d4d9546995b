/*
 * Runs a close action for one of two screens as a no-argument callback. Type 0 treats the fragment
 * as the argument screen and emits its view model's close event. Any other type treats it as the
 * settings screen and emits its dismiss request. Both branches emit Unit through the fragment's
 * lifecycle scope and return Unit.
 */
package app.argument.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;
import com.quararen.settings.presentation.ui.screens.settings.SettingsFragment;
import com.quararen.settings.presentation.ui.screens.settings.SettingsVm;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ClickActionLambda extends Lambda implements Function0 {

    /**
     * The type must match the fragment's class, or the cast in invoke throws ClassCastException
     * when the action runs rather than when it is built.
     */
    public final int type;
    public final Fragment fragment;

    public ClickActionLambda(int type, Fragment fragment) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    ArgumentFragment argumentFragment = (ArgumentFragment) fragment;
                    ArgumentVm viewModel = argumentFragment.getViewModel();
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(argumentFragment);
                    viewModel.closeEvent.emit(scope, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SettingsFragment settingsFragment = (SettingsFragment) fragment;
                    SettingsVm viewModel = settingsFragment.getViewModel();
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(settingsFragment);
                    viewModel.getDismissRequest().emit(scope, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
