package app.valsatro.actions;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm;

/**
 * Function reference that collects valsatroFlow into a new ValsatroDataCollector bound to the
 * receiving fragment.
 */
public final class SettingsCollectReference extends e6.h_2 implements d6.l_2 {
    public SettingsCollectReference(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, receiver, name, signature);
    }

    @Override // d6.l_2
    public final Object j(Object obj) {
        V5.d_2 completion = (V5.d_2) obj;
        ValsatroFragment valsatroFragment = (ValsatroFragment) this.m;
        k6.d_2<Object>[] properties = ValsatroFragment.delegatedProperties;
        ValsatroVm vm = valsatroFragment.getValsatroVm();
        ValsatroDataCollector collector = new ValsatroDataCollector<>(valsatroFragment);
        Object result = vm.valsatroFlow.collect(collector, completion);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // Unit.
        return result != W5.a_2.COROUTINE_SUSPENDED ? R5.l_2.a : result;
    }
}
