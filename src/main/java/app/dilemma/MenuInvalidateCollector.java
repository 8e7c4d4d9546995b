package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Collects isLoading into a MenuVisibilityCollector for the bound fragment, with a new collector
 * on each call.
 */
public final class MenuInvalidateCollector extends kotlinjvm.BoundReference implements kotlinfunctions.Function1 {
    public MenuInvalidateCollector(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object value) {
        kotlincoroutines.Continuation continuation = (kotlincoroutines.Continuation) value;
        DilemmaFragment fragment = (DilemmaFragment) this.receiver;
        kotlinreflect.KProperty<Object>[] delegatedProperties = DilemmaFragment.delegatedProperties;
        DilemmaVm vm = fragment.getVm();
        MenuVisibilityCollector menuVisibilityCollector = new MenuVisibilityCollector(fragment);
        Object result = vm.isLoading.collect(menuVisibilityCollector, continuation);
        // Returns Unit on completion. The suspension marker is passed on unchanged so the caller
        // also suspends.
        return result != coroutineintrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlinbase.Unit.INSTANCE : result;
    }
}
