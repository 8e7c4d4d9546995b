/*
 * Suspend function reference, bound to a DilemmaFragment, that feeds the view model's title flow
 * to the screen. Invoking it runs the collection in the caller's coroutine.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaStateCollector;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Collects title into a DilemmaStateCollector for the bound fragment. A new collector is
 * made on each call.
 */
public final class DilemmaStateBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The receiver must be a DilemmaFragment, or the cast in invoke fails with ClassCastException.
     */
    public DilemmaStateBinder(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object value) {
        // Kotlin passes a suspend function with no parameters its continuation as the single
        // argument.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value;
        DilemmaFragment fragment = (DilemmaFragment) this.receiver;
        DilemmaVm vm = fragment.getViewModel();
        DilemmaStateCollector dilemmaStateCollector = new DilemmaStateCollector(fragment);
        // The collector is bound to this same fragment, so re-invoking the reference resumes
        // updates on it with a fresh collector.
        Object result = vm.getTitle().collect(dilemmaStateCollector, continuation);
        // Returns Unit when collection completed. It passes on the suspension marker when collect
        // suspended, so the caller suspends too.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }
}
