package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps the state of ValsatroRepository.changeDescription from one suspension to its resumption;
 * label records the step reached.
 */
@DebugMetadata(c = "com.quararen.main.data_impl.repository.ValsatroRepository", f = "ValsatroRepository.kt", l = {28}, m = "changeDescription")
public final class ChangeDescriptionContinuation extends ContinuationImpl {
    public long dilemmaId;
    public Object result;
    public final ValsatroRepository repository;
    public int label;

    public ChangeDescriptionContinuation(ValsatroRepository repository, ContinuationImpl continuation) {
        // The caller's continuation becomes the completion, so a finished changeDescription
        // resumes it.
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first, since the resumed function reads the awaited value from this field.
        this.result = result;
        // sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.changeDescription(0L, null, 0L, this);
    }
}
