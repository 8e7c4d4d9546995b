/*
 * Continuation state for the suspending handleSettings step of an AcceptResultCollector, which the
 * debug metadata ties to two suspension points. On resumption it stores the result, flags label,
 * and calls handleSettings again with itself, so that method can continue from its saved label and
 * vm.
 */
package app.presentation.argumentsettings;

import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsVm$bindAcceptAction$1$2", f = "ArgumentsSettingsVm.kt", l = {71, 72}, m = "emit")
public final class EmitContinuation extends ContinuationImpl {
    public final AcceptResultCollector<Object> collector;
    public ArgumentsSettingsVm vm;
    public Object result;
    public int label;

    public EmitContinuation(AcceptResultCollector<Object> collector, Continuation<? super EmitContinuation> continuation) {
        super((Continuation) continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so handleSettings reuses this
        // object instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleSettings(this);
    }
}
