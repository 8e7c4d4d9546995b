/*
 * Suspend function reference bound to a DilemmaFragment. Invoking it collects resultVisibility so
 * that every Boolean reaches the result view and its placeholder.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Collects resultVisibility into a ResultVisibilityStateCollector for the bound fragment, with a new collector
 * on each call.
 */
public final class ResultVisibilityStateBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ResultVisibilityStateBinder(int arity, Class owner, Object receiver, String name, String signature) {
        // The receiver given here is what invoke casts to DilemmaFragment, so any other type fails
        // there with ClassCastException.
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object value) {
        // Kotlin hands a suspend function with no parameters its continuation as the single
        // argument.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value;
        DilemmaFragment fragment = (DilemmaFragment) this.receiver;
        DilemmaVm vm = fragment.getViewModel();
        ResultVisibilityStateCollector resultVisibilityStateCollector = new ResultVisibilityStateCollector(fragment);
        Object result = vm.getResultVisibility().collect(resultVisibilityStateCollector, continuation);
        // Returns Unit on completion. The suspension marker is passed on unchanged so the caller
        // also suspends.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }
}
