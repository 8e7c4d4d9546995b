/*
 * Wraps the static ValsatroFragment.bindFabVisibilityState as a one-argument Kotlin function
 * object, so the suspend function can be handed to code that expects a Function1 taking a
 * continuation.
 */
package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to bindFabVisibilityState; the receiver must be a ValsatroFragment and the
 * argument its continuation.
 */
public final class BindFabVisibilityStateReference extends FunctionReferenceImpl implements Function1 {
    public BindFabVisibilityStateReference(int arity, Class owner, Object receiver, String name, String signature) {
        // The constructor takes owner before receiver, but the superclass takes receiver first, so
        // the two are swapped here; the trailing 0 is the flags value.
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        return ValsatroFragment.bindFabVisibilityState((ValsatroFragment) this.receiver, completion);
    }
}
