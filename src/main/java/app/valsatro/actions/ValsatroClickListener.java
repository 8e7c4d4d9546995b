package app.valsatro.actions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm;
import com.quararen.settings.presentation.ui.screens.settings.SettingsFragment;
import com.quararen.settings.presentation.ui.screens.settings.SettingsVm;

import kotlin.Unit;

/**
 * One listener type serves two screens. A kind of 0 needs a ValsatroFragment host, and any
 * other value needs a SettingsFragment, or the cast throws ClassCastException.
 */
public final class ValsatroClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment host;

    public ValsatroClickListener(int kind, Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: snackbar action in the valsatro screen, otherwise the settings screen
        switch (this.kind) {
            case 0:
                {
                    ValsatroFragment fragment = (ValsatroFragment) this.host;
                    ValsatroVm vm = fragment.getValsatroVm();
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    // Unit carries no data; the click itself is the event.
                    vm.snackbarActionEvent.emit(scope, Unit.INSTANCE);
                    return;
                }
            // Any value other than 0 lands here, not just 1.
            default:
                {
                    // Unit is sent to the settings view model's navigation event, mirroring case 0.
                    SettingsFragment fragment = (SettingsFragment) this.host;
                    SettingsVm vm = fragment.getViewModel();
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    vm.getNavigationEvent().emit(scope, Unit.INSTANCE);
                    return;
                }
        }
    }
}
