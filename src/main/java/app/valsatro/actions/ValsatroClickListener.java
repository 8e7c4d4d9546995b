package app.valsatro.actions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm;
import com.quararen.settings.presentation.ui.screens.settings.SettingsFragment;
import com.quararen.settings.presentation.ui.screens.settings.SettingsVm;

/**
 * One listener type serves two screens. A $switch of 0 needs a ValsatroFragment host, and any
 * other value needs a SettingsFragment, or the cast throws ClassCastException.
 */
public final class ValsatroClickListener implements View.OnClickListener {
    public final int $switch;
    public final Fragment host;

    public ValsatroClickListener(int i, Fragment fragment) {
        this.$switch = i;
        this.host = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment host = this.host;
        // 0: snackbar action in the valsatro screen, otherwise the settings screen
        switch (this.$switch) {
            case 0:
                {
                    ValsatroFragment fragment = (ValsatroFragment) host;
                    k6.d_2<Object>[] properties = ValsatroFragment.delegatedProperties;
                    ValsatroVm vm = fragment.getValsatroVm();
                    LifecycleCoroutineScopeImpl scope = H.a_2.b(fragment);
                    R5.l_2 unit = R5.l_2.a;
                    // Unit carries no data; the click itself is the event.
                    vm.snackbarActionEvent.send(scope, unit);
                    return;
                }
            // Any value other than 0 lands here, not just 1.
            default:
                {
                    // Unit is sent to the settings view model's button event, mirroring case 0.
                    k6.d_2<Object>[] properties = SettingsFragment.delegatedProperties;
                    SettingsFragment fragment = (SettingsFragment) host;
                    SettingsVm vm = fragment.getSettingsVm();
                    LifecycleCoroutineScopeImpl scope = H.a_2.b(fragment);
                    R5.l_2 unit = R5.l_2.a;
                    vm.buttonClickEvent.send(scope, unit);
                    return;
                }
        }
    }
}
