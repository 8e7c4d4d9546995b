package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaStateCollector;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Collects argumentsFlow into a DilemmaStateCollector for the bound fragment. A new collector is
 * made on each call.
 */
public final class AdActionCollector extends kotlinjvm.BoundReference implements kotlinfunctions.Function1 {
    public AdActionCollector(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object value) {
        kotlincoroutines.Continuation continuation = (kotlincoroutines.Continuation) value;
        DilemmaFragment fragment = (DilemmaFragment) this.receiver;
        kotlinreflect.KProperty<Object>[] delegatedProperties = DilemmaFragment.delegatedProperties;
        DilemmaVm vm = fragment.getVm();
        DilemmaStateCollector dilemmaStateCollector = new DilemmaStateCollector(fragment);
        Object result = vm.argumentsFlow.collect(dilemmaStateCollector, continuation);
        // Returns Unit when collection completed. It passes on the suspension marker when collect
        // suspended, so the caller suspends too.
        return result != coroutineintrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlinbase.Unit.INSTANCE : result;
    }
}
