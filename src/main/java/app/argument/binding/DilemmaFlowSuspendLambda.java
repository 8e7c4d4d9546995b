/*
 * Collects a view model state flow into a fragment's views, as a suspend function that is invoked
 * with only a continuation. The FunctionReference receiver supplies the fragment, and each branch
 * builds a collector bound to that fragment before collection starts. The result is Unit once
 * collection completes, or the suspension marker while it waits.
 */
package app.argument.binding;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import dilemma.DescriptionCollector;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.FunctionReference;

/**
 * One suspend function reference serves two screens. Type 0 collects the argument slider state,
 * any other value the dilemma description state.
 */
public final class DilemmaFlowSuspendLambda extends FunctionReference implements Function1 {

    /**
     * Must agree with the receiver's class, since each branch casts the receiver without checking
     * it.
     */
    public final int type;

    public DilemmaFlowSuspendLambda(int arity, Object receiver, Class owner, String name, String signature,
            int type) {
        super(arity, receiver, owner, name, signature, 0);
        this.type = type;
    }

    @Override
    public final Object invoke(Object continuationObject) {
        switch (type) {
            case 0:
                {
                    Continuation continuation = (Continuation) continuationObject;
                    ArgumentFragment fragment = (ArgumentFragment) receiver;
                    ArgumentVm viewModel = fragment.getViewModel();
                    // SliderValueCollector writes each importance value into the slider and its
                    // label.
                    SliderValueCollector collector = new SliderValueCollector<>(fragment);
                    Object result = viewModel.importanceState.collect(collector, continuation);
                    // Unit means collect has finished. The suspension marker is returned as is, so
                    // the coroutine machinery suspends the caller.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    Continuation continuation = (Continuation) continuationObject;
                    DilemmaDescriptionFragment fragment = (DilemmaDescriptionFragment) receiver;
                    DilemmaDescriptionVm viewModel = fragment.getViewModel();
                    DescriptionCollector collector = new DescriptionCollector<>(fragment);
                    Object result = viewModel.text.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
