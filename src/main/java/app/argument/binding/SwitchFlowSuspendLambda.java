package app.argument.binding;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;

import core.Unit;

import coroutines.Continuation;

import functions.Function1;

import intrinsics.CoroutineSingletons;

import jvm.FunctionReference;

/**
 * Suspend function reference that collects the argument view model's isTrue state into the two
 * radio buttons.
 */
public final class SwitchFlowSuspendLambda extends FunctionReference implements Function1 {

    @Override
    public final Object invoke(Object continuationObject) {
        Continuation continuation = (Continuation) continuationObject;
        ArgumentFragment fragment = (ArgumentFragment) this.receiver;
        ArgumentVm viewModel = fragment.getViewModel();
        SwitchStateCollector collector = new SwitchStateCollector<>(fragment);
        Object result = viewModel.isTrueState.collect(collector, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Unlike the typed variants, this constructor takes the owner before the receiver, matching
     * super.
     */
    public SwitchFlowSuspendLambda(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, receiver, name, signature);
    }
}
