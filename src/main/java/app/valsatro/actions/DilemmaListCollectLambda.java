package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class DilemmaListCollectLambda extends e6.h_2 implements Function1 {
   @Override
   public final Object invoke(Object arg) {
      Continuation continuation = (Continuation) arg;
      ValsatroFragment fragment = (ValsatroFragment) this.m;
      KProperty<Object>[] delegatedProperties = ValsatroFragment.delegatedProperties;
      // This reads the selectedCountEvent flow, not selectedCountFlow, and each value is handled
      // by ListStateCollector.
      kotlinx.coroutines.flow.m_2 flow = fragment.getValsatroVm().selectedCountEvent.flow;
      ListStateCollector collector = new ListStateCollector<>(fragment);
      Object result = flow.l.b(collector, continuation);
      // COROUTINE_SUSPENDED is passed back unchanged to keep the coroutine suspended. Any other
      // result ends with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public DilemmaListCollectLambda(int arity, Class owner, Object receiver, String name, String signature) {
      super(arity, owner, receiver, name, signature);
   }
}
