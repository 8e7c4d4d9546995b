/*
 * Suspend function reference bound to a DilemmaFragment. Invoking it collects the snackbar event
 * flow until the calling coroutine is cancelled.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;

/**
 * Collects the snackbar event flow into a SnackbarCollector, which shows each message on the
 * fragment.
 */
public final class SnackbarBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The receiver must be a DilemmaFragment, because invoke casts it to one.
     */
    public SnackbarBinder(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object value) {
        // Kotlin passes the continuation as the only argument of a suspend function with no
        // parameters.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value;
        DilemmaFragment fragment = (DilemmaFragment) this.receiver;
        // This is a SharedFlow, whose collect never completes normally; only suspension or
        // cancellation ends the call below.
        kotlinx.coroutines.flow.SharedFlow flow = fragment.getViewModel().getShowSnackbarEvent().getActionFlow();
        SnackbarCollector snackbarCollector = new SnackbarCollector(fragment);
        Object result = flow.collect(snackbarCollector, continuation);
        // Returns Unit on completion. A suspension marker is passed on so the caller suspends.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }
}
