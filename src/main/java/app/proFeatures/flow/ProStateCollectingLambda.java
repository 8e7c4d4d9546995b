/*
 * A suspending body bound to a ProFeaturesFragment. It collects the view model's state into a
 * ProStateCollector, which shows or hides the purchase group and sets the price text on the
 * button.
 */
package app.proFeatures.flow;

import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesFragment;
import com.quararen.app.pro_features.presentation.ui.screens.proFeatures.ProFeaturesVm;

import core.UnitValue;
import coroutines.SuspendContinuation;
import functions.OneArgFunction;
import reflection.PropertyReference;
import runtime.BoundFunctionReference;
import suspension.SuspendState;

public final class ProStateCollectingLambda extends BoundFunctionReference implements OneArgFunction {
    public ProStateCollectingLambda(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, receiver, name, signature);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendContinuation continuation = (SuspendContinuation) obj;
        ProFeaturesFragment fragment = (ProFeaturesFragment) this.receiver;
        PropertyReference<Object>[] properties = ProFeaturesFragment.delegatedProperties;
        ProFeaturesVm vmViewModel = fragment.viewModel();
        ProStateCollector proStateCollector = new ProStateCollector(fragment);
        // If collect suspends, its marker is passed up unchanged; otherwise the unit value is
        // returned. As in the message lambda, a receiver of any other type fails the cast above.
        Object result = vmViewModel.state.collect(proStateCollector, continuation);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
