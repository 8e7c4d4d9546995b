/*
 * Connects a ValsatroFragment to its view model's selectedCountState. When invoked with a
 * Continuation, it takes the fragment stored as the function reference's receiver, wraps it in a
 * new DilemmaCountCollector and collects the flow into that collector. A fresh collector is built
 * on every call, so each invocation starts its own collection bound to the same fragment.
 */
package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindActionModeStateReference extends FunctionReferenceImpl implements Function1 {
   @Override
   public final Object invoke(Object arg) {
      Continuation continuation = (Continuation) arg;
      // The cast throws ClassCastException unless the stored object is a ValsatroFragment.
      ValsatroFragment fragment = (ValsatroFragment) this.receiver;
      ValsatroVm vm = fragment.getValsatroVm();
      DilemmaCountCollector collector = new DilemmaCountCollector<>(fragment);
      // Each value from selectedCountState goes to a collector bound to this fragment.
      Object result = vm.selectedCountState.collect(collector, continuation);
      // COROUTINE_SUSPENDED is passed back unchanged so the coroutine stays suspended. Any other
      // result means collection ended, so Unit is returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public BindActionModeStateReference(int arity, Class owner, Object receiver, String name, String signature) {
      // Receiver and owner reach super in the opposite order to this constructor's parameters.
      super(arity, receiver, owner, name, signature, 0);
   }
}
