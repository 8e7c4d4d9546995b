package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

/**
 * Collects the rewarded-ad action flow into a RewardedAdResultCollector for the bound fragment.
 */
public final class ResultVisibilityCollector extends kotlinjvm.BoundReference implements kotlinfunctions.Function1 {
    public ResultVisibilityCollector(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object value) {
        kotlincoroutines.Continuation continuation = (kotlincoroutines.Continuation) value;
        DilemmaFragment fragment = (DilemmaFragment) this.receiver;
        kotlinreflect.KProperty<Object>[] delegatedProperties = DilemmaFragment.delegatedProperties;
        kotlinx.coroutines.flow.m_2 flow = fragment.getVm().rewardedAdAction.flow;
        RewardedAdResultCollector collector = new RewardedAdResultCollector(fragment);
        Object result = flow.l.collect(collector, continuation);
        // Returns Unit on completion. A suspension marker is passed on so the caller suspends.
        return result != coroutineintrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlinbase.Unit.INSTANCE : result;
    }
}
