package com.quararen.main.presentation.ui.screens.valsatro;

import R5.l_2;

import X5.g_2;

import d6.p_2;

import o6.y_2;

/**
 * Coroutine body run from the fragment; it holds no suspension points and finishes in one step.
 */
@X5.e_2(c = "com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment$valsatroAdapter$3$1", f = "ValsatroFragment.kt", l = {}, m = "invokeSuspend")
public final class ValsatroAdapterScrollLambda extends g_2 implements p_2 {
    public final ValsatroFragment this$0;

    public ValsatroAdapterScrollLambda(ValsatroFragment valsatroFragment, V5.d_2<? super ValsatroAdapterScrollLambda> continuation) {
        super(2, (V5.d_2) continuation);
        this.this$0 = valsatroFragment;
    }

    @Override
    public final V5.d_2 b(final V5.d_2 continuation, final Object obj) {
        // A new instance is made per continuation, so runs never share state.
        return new ValsatroAdapterScrollLambda(this.this$0, continuation);
    }

    @Override
    public final Object g(final Object obj, final Object continuation) {
        final y_2 coroutineScope = (y_2) obj;
        // Binds a fresh copy to the given continuation and runs it straight away.
        return ((ValsatroAdapterScrollLambda) b((V5.d_2) continuation, coroutineScope)).l(l_2.a);
    }

    @Override
    public final Object l(final Object obj) {
        Q2.e_2.f(obj);
        // Scrolls the valsatro list back to the top
        this.this$0.getBinding().valsatroList.a0(0);
        return l_2.a;
    }
}
