/*
 * Bridges the state flows of two screens to their fragments through one suspend function
 * reference. Type 0 collects the argument view model's description state into the description
 * field. Any other type collects the settings recreate-request action flow and recreates the
 * activity. In both branches a FlowEmitAdapter built with the same type number handles each value,
 * so that number must match the receiver fragment's class.
 */
package app.argument.binding;

import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argument.ArgumentVm;
import com.quararen.settings.presentation.ui.screens.settings.SettingsFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.FunctionReference;

public final class ArgumentFlowSuspendLambda extends FunctionReference implements Function1 {

    /**
     * Chooses the branch: 0 expects an ArgumentFragment receiver and anything else a
     * SettingsFragment. A mismatch fails with ClassCastException when invoke runs.
     */
    public final int type;

    public ArgumentFlowSuspendLambda(int arity, Object receiver, Class owner, String name, String signature,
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
                    FlowEmitAdapter collector = new FlowEmitAdapter(0, fragment);
                    Object result = viewModel.descriptionState.collect(collector, continuation);
                    // A collect that has finished yields Unit. The suspension marker is passed
                    // back unchanged, so the caller suspends until the flow resumes it.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    Continuation continuation = (Continuation) continuationObject;
                    SettingsFragment fragment = (SettingsFragment) receiver;
                    kotlinx.coroutines.flow.SharedFlow flow = fragment.getViewModel().getRecreateRequest().getActionFlow();
                    FlowEmitAdapter collector = new FlowEmitAdapter(1, fragment);
                    Object result = flow.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
