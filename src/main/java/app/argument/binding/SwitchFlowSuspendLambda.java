/*
 * Takes the argument fragment from the reference's receiver and collects the view model's
 * isPositive state into the radio buttons through a SwitchStateCollector, as a suspend function
 * invoked with only a continuation.
 */
package app.argument.binding;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.FunctionReference;

/**
 * Suspend function reference that collects the argument view model's isPositive state into the two
 * radio buttons.
 */
public final class SwitchFlowSuspendLambda extends FunctionReference implements Function1 {

    @Override
    public final Object invoke(Object continuationObject) {
        Continuation continuation = (Continuation) continuationObject;
        ArgumentFragment fragment = (ArgumentFragment) this.receiver;
        ArgumentVm viewModel = fragment.getViewModel();
        SwitchStateCollector collector = new SwitchStateCollector<>(fragment);
        Object result = viewModel.isPositiveState.collect(collector, continuation);
        // A completed collect returns Unit. The suspension marker is passed back unchanged, so the
        // caller suspends.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Unlike the two-screen references, this one takes no type, so the receiver must always be an
     * ArgumentFragment.
     */
    public SwitchFlowSuspendLambda(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
