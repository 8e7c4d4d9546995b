/*
 * Keeps the suspended state of RewardedAdResultCollector.handleRewardState between resumptions,
 * with slots for the collector, the resume label and the last resumed value.
 */
package app.dilemma;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment$bindShowRewardedAdAction$2", f = "DilemmaFragment.kt", l = {242, 248, 251}, m = "emit")
public final class ShowAdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RewardedAdResultCollector collector;
    public int label;
    public Object value;
    public final RewardedAdResultCollector<Object> target;

    public ShowAdContinuation(RewardedAdResultCollector<Object> resultCollector, kotlin.coroutines.Continuation<? super ShowAdContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.target = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit flags a resumption, so handleRewardState reuses this object and its label
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.target.handleRewardState(this);
    }
}
