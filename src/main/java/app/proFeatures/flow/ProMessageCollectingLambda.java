/*
 * A suspending body bound to a ProFeaturesFragment. It passes a ProMessageCollector for that
 * fragment, together with the continuation, to the view model's message event flow; the collector
 * shows each value as a toast.
 */
package app.proFeatures.flow;

import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment;

import core.UnitValue;
import coroutines.SuspendContinuation;
import functions.OneArgFunction;
import kotlinx.coroutines.flow.m_2;
import reflection.PropertyReference;
import runtime.BoundFunctionReference;
import suspension.SuspendState;

public final class ProMessageCollectingLambda extends BoundFunctionReference implements OneArgFunction {
    public ProMessageCollectingLambda(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, receiver, name, signature);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendContinuation continuation = (SuspendContinuation) obj;
        // The bound receiver must be a ProFeaturesFragment; any other object fails here with a
        // ClassCastException.
        ProFeaturesFragment proFeaturesFragment = (ProFeaturesFragment) this.receiver;
        PropertyReference<Object>[] properties = ProFeaturesFragment.delegatedProperties;
        m_2 singleEventFlow = proFeaturesFragment.viewModel().messageEvents.events;
        ProMessageCollector proMessageCollector = new ProMessageCollector(proFeaturesFragment);
        Object result = singleEventFlow.l.b(proMessageCollector, continuation);
        // If the call suspended, the COROUTINE_SUSPENDED marker is passed back so the coroutine
        // can resume later. Any other result is replaced by the unit value.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
