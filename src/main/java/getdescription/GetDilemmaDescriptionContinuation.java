/*
 * Holds the suspended state of a GetDilemmaDescriptionUseCase execute call, meaning the use case,
 * the value it resumes with and a label, and calls execute again with itself when resumed.
 */
package getdescription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quararen.main.domain_impl.useCase.getDilemmaDescription.GetDilemmaDescriptionUseCase", f = "GetDilemmaDescriptionUseCase.kt", l = 10, m = "execute")
public final class GetDilemmaDescriptionContinuation extends ContinuationImpl {

    /**
     * The value delivered on resumption, stored here before execute is re-entered.
     */
    public Object result;

    public final GetDilemmaDescriptionUseCase useCase;

    /**
     * The state-machine position; its sign bit is set on resumption.
     */
    public int label;

    public GetDilemmaDescriptionContinuation(GetDilemmaDescriptionUseCase getDilemmaDescriptionUseCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = getDilemmaDescriptionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Passes this same continuation back into execute, so the stored result and label travel
        // with the call.
        return this.useCase.execute(0L, this);
    }
}
