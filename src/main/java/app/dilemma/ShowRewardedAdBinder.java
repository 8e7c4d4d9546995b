/*
 * Suspend function reference bound to a DilemmaFragment. It subscribes to the view model's
 * rewarded-ad action flow and hands every action to a new RewardedAdResultCollector.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

/**
 * Collects the rewarded-ad action flow into a RewardedAdResultCollector for the bound fragment.
 */
public final class ShowRewardedAdBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The receiver must be the DilemmaFragment that invoke casts to.
     */
    public ShowRewardedAdBinder(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object value) {
        // The continuation is the only argument Kotlin gives a suspend function with no
        // parameters.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value;
        DilemmaFragment fragment = (DilemmaFragment) this.receiver;
        // collect on a SharedFlow never completes normally, so this call ends only by suspending
        // or by cancellation of the calling coroutine.
        kotlinx.coroutines.flow.SharedFlow flow = fragment.getViewModel().getRewardedAdAction().getActionFlow();
        RewardedAdResultCollector collector = new RewardedAdResultCollector(fragment);
        Object result = flow.collect(collector, continuation);
        // Returns Unit on completion. A suspension marker is passed on so the caller suspends.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }
}
