package app.dilemma2;

import X5.c_2;
import X5.e_2;

/**
 * Holds the suspended state of execute, so one object carries the result and label across each
 * resume.
 */
@e_2(c = "com.quararen.main.domain_impl.useCase.getDilemmaDescription.GetDilemmaDescriptionUseCase", f = "GetDilemmaDescriptionUseCase.kt", l = 10, m = "execute")
public final class GetDilemmaDescriptionContinuation extends c_2 {

    public Object result;

    public final GetDilemmaDescriptionUseCase useCase;

    public int label;

    public GetDilemmaDescriptionContinuation(GetDilemmaDescriptionUseCase getDilemmaDescriptionUseCase, c_2 completion) {
        super(completion);
        this.useCase = getDilemmaDescriptionUseCase;
    }

    @Override
    public final Object l(Object result) {
        // Stored before re-entering execute so the resumed call can read it.
        this.result = result;
        // flag the state as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(0L, this);
    }
}
