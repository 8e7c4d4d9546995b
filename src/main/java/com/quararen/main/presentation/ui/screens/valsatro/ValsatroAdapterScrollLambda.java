/*
 * Suspend block that scrolls the valsatro fragment's list to its first item. invoke builds a fresh
 * instance through create for each run and starts it with Unit as the result, so one instance can
 * be launched repeatedly without sharing state. invokeSuspend rethrows any failed result before
 * touching the view and finishes in one step without suspending.
 */
package com.quararen.main.presentation.ui.screens.valsatro;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment$valsatroAdapter$3$1", f = "ValsatroFragment.kt", l = {}, m = "invokeSuspend")
public final class ValsatroAdapterScrollLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValsatroFragment fragment;

    public ValsatroAdapterScrollLambda(ValsatroFragment valsatroFragment, Continuation<? super ValsatroAdapterScrollLambda> continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = valsatroFragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new ValsatroAdapterScrollLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        final CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ValsatroAdapterScrollLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // A failed result is rethrown here, so the scroll runs only on success.
        ResultKt.throwOnFailure(obj);
        // Scrolls the valsatro list back to the top
        this.fragment.getBinding().recyclerView.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}
