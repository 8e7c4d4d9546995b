/*
 * Continuation for a suspended emit call on MoveToTrashCollector. When resumed, it stores the
 * value in result, sets the top bit of label and calls owner.emit again with itself.
 */
package app.valsatro.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.acmeapps.main.presentation.ui.screens.valsatro.ValsatroVm$bindMoveDilemmaIntoTrashAction$1$3",
   f = "ValsatroVm.kt",
   l = {149, 150},
   m = "emit"
)
public final class MoveToTrashEmitContinuation extends ContinuationImpl {
   public MoveToTrashCollector L$0;
   public int label;
   public final MoveToTrashCollector<Object> owner;
   public Object result;

   public MoveToTrashEmitContinuation(MoveToTrashCollector<Object> owner, Continuation<? super MoveToTrashEmitContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; label 1 becomes
      // -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(this);
   }
}
