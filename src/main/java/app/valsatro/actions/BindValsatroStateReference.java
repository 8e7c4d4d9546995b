/*
 * Delivers the dilemma list to the screen: the view model's valsatroFlow is read through the
 * fragment held as receiver and collected into a DilemmaListCollector built for that fragment. The
 * receiver must be a ValsatroFragment, since invoke casts it and throws ClassCastException
 * otherwise, and the single argument to invoke must be the coroutine's Continuation.
 */
package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference that collects valsatroFlow into a new DilemmaListCollector bound to the
 * receiving fragment.
 */
public final class BindValsatroStateReference extends FunctionReferenceImpl implements Function1 {
    public BindValsatroStateReference(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        ValsatroFragment valsatroFragment = (ValsatroFragment) this.receiver;
        ValsatroVm vm = valsatroFragment.getValsatroVm();
        DilemmaListCollector collector = new DilemmaListCollector<>(valsatroFragment);
        // The test is written the other way round from the sibling bindings, but it gives the same
        // outcome.
        Object result = vm.valsatroFlow.collect(collector, completion);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
