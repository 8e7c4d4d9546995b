/*
 * Keeps the suspended state of DilemmaInitCollector.loadAndBind between resumptions, with slots
 * for the collector, the dilemma and its UI model, the resume label and the last result.
 */
package app.dilemma;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm$bindInitAction$1$1", f = "DilemmaVm.kt", l = {131, 133}, m = "emit")
public final class BindInitEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DilemmaInitCollector collector;
    public uimodels.DilemmaUi dilemmaUi;
    public domain.Dilemma dilemma;
    public int label;
    public Object result;
    public final DilemmaInitCollector<Object> target;

    public BindInitEmitContinuation(DilemmaInitCollector<Object> initCollector, kotlin.coroutines.Continuation<? super BindInitEmitContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.target = initCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumption, so loadAndBind reuses this object and continues
        // from its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.target.loadAndBind(this);
    }
}
