/*
 * Continuation state for the suspend function bindFabVisibilityState. It keeps the spilled
 * fragment in L$0, the last resumed value in result and the resume point in label. On resumption,
 * invokeSuspend stores the value, marks label and re-enters bindFabVisibilityState with itself, so
 * the function can carry on from where it suspended.
 */
package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment",
        f = "ValsatroFragment.kt",
        l = {261, 263},
        m = "bindFabVisibilityState")
public final class FabVisibilityStateContinuation extends ContinuationImpl {
    public ValsatroFragment L$0;
    public Object result;
    public int label;
    public final ValsatroFragment fragment;

    public FabVisibilityStateContinuation(ValsatroFragment valsatroFragment, Continuation<? super FabVisibilityStateContinuation> completion) {
        super((Continuation) completion);
        this.fragment = valsatroFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit marks the label and leaves the low bits, which hold the resume
        // point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return ValsatroFragment.bindFabVisibilityState(this.fragment, this);
    }
}
