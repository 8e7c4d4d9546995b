/*
 * Suspend function reference bound to a MenuFragment. It collects the view model's destinationFlow
 * into a StateCollector, running in the caller's coroutine.
 */
package app.menu.actions;

import app.presentation.argumentsettings.StateCollector;
import com.quararen.main.presentation.ui.screens.menu.MenuFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to bindMenuDestinationState: shows the chosen destination (checked button,
 * toolbar title) for every value of the menu state.
 */
public final class BindMenuDestinationStateReference extends FunctionReferenceImpl implements Function1 {
    public BindMenuDestinationStateReference(int arity, Class owner, Object receiver, String name, String signature) {
        // The receiver must be the MenuFragment that invoke casts to, or invoke throws
        // ClassCastException.
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public final Object invoke(Object arg) {
        MenuFragment fragment = (MenuFragment) this.receiver;
        // The argument is the caller's continuation. A new StateCollector bound to this fragment
        // is made on every invoke.
        Object result = fragment.getViewModel().destinationFlow.collect(new StateCollector(1, fragment), (Continuation) arg);
        // Passes COROUTINE_SUSPENDED through so the caller suspends too, and returns Unit once
        // collection has ended.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
