package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

@X5.e_2(
        c = "com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment$bindFabVisibilityState$2",
        f = "ValsatroFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class FabVisibilityCollector extends X5.g_2 implements d6.p_2 {
    public boolean Z$0;
    public final ValsatroFragment this$0;

    public FabVisibilityCollector(ValsatroFragment valsatroFragment, V5.d_2<? super FabVisibilityCollector> completion) {
        super(2, (V5.d_2) completion);
        this.this$0 = valsatroFragment;
    }

    @Override
    public final V5.d_2 b(V5.d_2 completion, Object obj) {
        FabVisibilityCollector collector = new FabVisibilityCollector(this.this$0, completion);
        // Each call builds a fresh instance holding its own flag, so separate emissions never
        // share Z$0.
        collector.Z$0 = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object g(Object obj, Object completion) {
        Boolean bool = (Boolean) obj;
        // Unboxing here throws NullPointerException on a null value before the fab is touched.
        bool.booleanValue();
        return ((FabVisibilityCollector) b((V5.d_2) completion, bool)).l(R5.l_2.a);
    }

    @Override
    public final Object l(Object obj) {
        Q2.e_2.f(obj);
        boolean z = this.Z$0;
        ValsatroFragment valsatroFragment = this.this$0;
        if (z) {
            k6.d_2<Object>[] properties = ValsatroFragment.delegatedProperties;
            valsatroFragment.getBinding().fab.F();
        } else {
            k6.d_2<Object>[] properties = ValsatroFragment.delegatedProperties;
            valsatroFragment.getBinding().fab.G();
        }
        return R5.l_2.a;
    }
}
