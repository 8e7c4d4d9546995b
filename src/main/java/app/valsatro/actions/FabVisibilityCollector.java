/*
 * Coroutine body that applies each emitted Boolean to the fab: true makes it VISIBLE and false
 * makes it GONE. invoke builds a fresh instance through create, storing the emitted value in it,
 * then runs invokeSuspend on that instance at once. The body has no suspension point, so each run
 * finishes with Unit.
 */
package app.valsatro.actions;

import android.view.View;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment$bindFabVisibilityState$2",
        f = "ValsatroFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class FabVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Written only by create from the emitted value and read only by invokeSuspend.
    public boolean visible;
    public final ValsatroFragment fragment;

    public FabVisibilityCollector(ValsatroFragment valsatroFragment, Continuation<? super FabVisibilityCollector> completion) {
        // Arity 2 covers the emitted value plus the continuation.
        super(2, (Continuation) completion);
        this.fragment = valsatroFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        FabVisibilityCollector collector = new FabVisibilityCollector(this.fragment, completion);
        // Each call builds a fresh instance holding its own flag, so separate emissions never
        // share the flag.
        collector.visible = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        Boolean bool = (Boolean) obj;
        // Unboxing here throws NullPointerException on a null emission before any view is touched.
        bool.booleanValue();
        return ((FabVisibilityCollector) create(bool, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, so a failed result never reaches the
        // view code.
        ResultKt.throwOnFailure(obj);
        if (this.visible) {
            this.fragment.getBinding().fab.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the fab also gives up its layout space.
            this.fragment.getBinding().fab.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
