package app.argument.binding;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;
import com.quararen.settings.presentation.ui.screens.settings.SettingsFragment;

import core.Unit;

import coroutines.Continuation;

import functions.Function1;

import intrinsics.CoroutineSingletons;

import jvm.FunctionReference;

public final class ArgumentFlowSuspendLambda extends FunctionReference implements Function1 {

    public final int type;

    /**
     * The parameters take the receiver before the owner, but super receives the owner first, so
     * callers must pass them in this class's order.
     */
    public ArgumentFlowSuspendLambda(int arity, Object receiver, Class owner, String name, String signature,
            int type) {
        super(arity, owner, receiver, name, signature);
        this.type = type;
    }

    @Override
    public final Object invoke(Object continuationObject) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object receiver = this.receiver;
        switch (type) {
            case 0:
                {
                    Continuation continuation = (Continuation) continuationObject;
                    ArgumentFragment fragment = (ArgumentFragment) receiver;
                    ArgumentVm viewModel = fragment.getViewModel();
                    FlowEmitAdapter collector = new FlowEmitAdapter(0, fragment);
                    Object result = viewModel.textState.collect(collector, continuation);
                    // If collect suspends, COROUTINE_SUSPENDED is passed up so the caller resumes
                    // later. Any other result means collection finished, and Unit is returned.
                    return result != suspended ? Unit.INSTANCE : result;
                }
            // Any type other than 0 expects a SettingsFragment receiver and pairs with adapter
            // type 1.
            default:
                {
                    Continuation continuation = (Continuation) continuationObject;
                    SettingsFragment fragment = (SettingsFragment) receiver;
                    kotlinx.coroutines.flow.m_2 flow = fragment.getViewModel().recreateChannel.flow;
                    FlowEmitAdapter collector = new FlowEmitAdapter(1, fragment);
                    Object result = flow.l.collect(collector, continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
        }
    }
}
