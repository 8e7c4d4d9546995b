package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Collects the view model's arguments into an ArgumentsCollector, which fills both argument
 * adapters.
 */
public final class ResultsCollector extends kotlinjvm.BoundReference implements kotlinfunctions.Function1 {
    public ResultsCollector(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object value) {
        kotlincoroutines.Continuation continuation = (kotlincoroutines.Continuation) value;
        DilemmaFragment fragment = (DilemmaFragment) this.receiver;
        kotlinreflect.KProperty<Object>[] delegatedProperties = DilemmaFragment.delegatedProperties;
        DilemmaVm vm = fragment.getVm();
        ArgumentsCollector preferenceKeysCollectorDefaultActionWrapper = new ArgumentsCollector(fragment);
        Object result = vm.arguments.collect(preferenceKeysCollectorDefaultActionWrapper, continuation);
        // Returns Unit unless collect suspended, in which case the caller receives the suspension
        // marker.
        return result != coroutineintrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlinbase.Unit.INSTANCE : result;
    }
}
