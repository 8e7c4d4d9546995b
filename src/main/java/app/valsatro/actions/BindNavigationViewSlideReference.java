/*
 * Ties the list screen's horizontal position to the menu drawer. Invoked with a Continuation as
 * its only argument, it reads the drawer slide flow from the fragment's menuVm and collects it
 * into a DrawerSlideCollector for the same fragment, which moves the root view by each emitted
 * offset. Collecting a SharedFlow never completes normally, so the call stays suspended until its
 * coroutine is cancelled.
 */
package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.SharedFlow;

public final class BindNavigationViewSlideReference extends FunctionReferenceImpl implements Function1 {
   @Override
   public final Object invoke(Object arg) {
      Continuation continuation = (Continuation) arg;
      ValsatroFragment fragment = (ValsatroFragment) this.receiver;
      // Drawer slide events come from the MenuVm held by the fragment, not from ValsatroVm, so menu
      // drawer slides reach this screen.
      SharedFlow flow = fragment.menuVm.getValue().drawerSlideEvents.getActionFlow();
      DrawerSlideCollector collector = new DrawerSlideCollector<>(fragment);
      Object result = flow.collect(collector, continuation);
      // COROUTINE_SUSPENDED is passed back unchanged to keep the coroutine suspended. Any other
      // result ends with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public BindNavigationViewSlideReference(int arity, Class owner, Object receiver, String name, String signature) {
      super(arity, receiver, owner, name, signature, 0);
   }
}
