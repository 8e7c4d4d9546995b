package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;
import com.quararen.main.presentation.ui.screens.menu.MenuFragment;

/**
 * Two actions share one class: kind 0 runs the DilemmaVm branch, and any other kind treats the
 * receiver as a MenuFragment.
 */
public final class DilemmaOrMenuAction extends kotlinjvm.Lambda implements kotlinfunctions.Function0 {
    public final int kind;
    public final Object receiver;

    public DilemmaOrMenuAction(int kind, Object receiver) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DilemmaVm vm = (DilemmaVm) this.receiver;
                // Starts the consent check in the view model's scope, so it stops when that scope
                // is cleared.
                launching.Launcher.launch(viewmodelscope.ViewModelScopes.of(vm), null, null, new CheckAdsConsentCollector(vm, null), 3);
                return kotlinbase.Unit.INSTANCE;
            default:
                MenuFragment fragment = (MenuFragment) this.receiver;
                // The default action is replaced before the drawer closes.
                fragment.defaultAction = new app.menu.actions.MenuDefaultAction(fragment);
                fragment.getBinding().drawer.close();
                return kotlinbase.Unit.INSTANCE;
        }
    }
}
