/*
 * Suspend function reference, bound to a DilemmaFragment, that subscribes to the view model's
 * arguments flow until collection ends or the caller's coroutine is cancelled.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Collects the view model's arguments into an ArgumentsCollector, which fills both argument
 * adapters.
 */
public final class ArgumentsStateBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Forwards the reference metadata to FunctionReferenceImpl with flags 0. The receiver must be
     * the DilemmaFragment that invoke casts to.
     */
    public ArgumentsStateBinder(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object value) {
        // The only argument is the continuation Kotlin passes to a suspend function with no
        // parameters of its own.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value;
        DilemmaFragment fragment = (DilemmaFragment) this.receiver;
        DilemmaVm vm = fragment.getViewModel();
        ArgumentsCollector argumentsCollector = new ArgumentsCollector(fragment);
        Object result = vm.getArguments().collect(argumentsCollector, continuation);
        // Returns Unit unless collect suspended, in which case the caller receives the suspension
        // marker.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }
}
