package app.argument.binding;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm;
import com.quararen.settings.presentation.ui.screens.settings.SettingsFragment;
import com.quararen.settings.presentation.ui.screens.settings.SettingsVm;

import core.Unit;

import coroutines.Continuation;

import dilemma.DescriptionCollector;

import functions.Function1;

import intrinsics.CoroutineSingletons;

import jvm.FunctionReference;

import settings.bindings.OptionsCollector;

/**
 * One suspend function reference serves three screens. Type 0 collects the argument slider state,
 * 1 the dilemma description state, and any other value the settings options state.
 */
public final class DilemmaFlowSuspendLambda extends FunctionReference implements Function1 {

    public final int type;

    public DilemmaFlowSuspendLambda(int arity, Object receiver, Class owner, String name, String signature,
            int type) {
        // The receiver parameter comes before the owner here but is passed to super second.
        super(arity, owner, receiver, name, signature);
        this.type = type;
    }

    @Override
    public final Object invoke(Object continuationObject) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object receiver = this.receiver;
        // The receiver must be the fragment for the chosen type, or the cast throws
        // ClassCastException.
        switch (type) {
            case 0:
                {
                    Continuation continuation = (Continuation) continuationObject;
                    ArgumentFragment fragment = (ArgumentFragment) receiver;
                    ArgumentVm viewModel = fragment.getViewModel();
                    SliderValueCollector collector = new SliderValueCollector<>(fragment);
                    Object result = viewModel.sliderValueState.collect(collector, continuation);
                    // A suspended collect returns COROUTINE_SUSPENDED unchanged so the caller is
                    // resumed later; a completed one yields Unit.
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    Continuation continuation = (Continuation) continuationObject;
                    DilemmaDescriptionFragment fragment = (DilemmaDescriptionFragment) receiver;
                    DilemmaDescriptionVm viewModel = fragment.getViewModel();
                    DescriptionCollector collector = new DescriptionCollector<>(fragment);
                    Object result = viewModel.descriptionState.collect(collector, continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            default:
                {
                    Continuation continuation = (Continuation) continuationObject;
                    SettingsFragment fragment = (SettingsFragment) receiver;
                    SettingsVm viewModel = fragment.getViewModel();
                    OptionsCollector collector = new OptionsCollector<>(fragment);
                    Object result = viewModel.optionsState.collect(collector, continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
        }
    }
}
