/*
 * Holds the suspended state of DeleteArgumentUseCase.execute between resumptions: saved locals,
 * the latest resumed result and a state label. When resumed, invokeSuspend records the result,
 * marks the label and re-enters execute with this same continuation.
 */
package app.sync;

import continuations.SuspendContinuation;
import continuations.SuspendDebugInfo;

@SuspendDebugInfo(
   c = "com.devstudio.main.domain_impl.useCase.deleteArgument.DeleteArgumentUseCase",
   f = "DeleteArgumentUseCase.kt",
   l = {17, 18, 21},
   m = "execute"
)
public final class DeleteArgumentContinuation extends SuspendContinuation {
   public DeleteArgumentUseCase argumentRepository;
   public long argumentId;
   public Object result;
   public int label;
   public final DeleteArgumentUseCase useCase;

   public DeleteArgumentContinuation(DeleteArgumentUseCase useCase, SuspendContinuation completion) {
      super(completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the low bits of label, which hold the resume point inside
      // execute.
      this.label |= Integer.MIN_VALUE;
      return this.useCase.execute(0L, 0L, this);
   }
}
