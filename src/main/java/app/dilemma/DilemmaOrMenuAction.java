/*
 * Runs one of two unrelated actions chosen by kind: kind 0 treats the receiver as a DilemmaVm and
 * launches a rewarded-ad emitter in its view-model scope; any other kind treats it as a
 * MenuFragment, sets its pending action and closes its drawer.
 */
package app.dilemma;

import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;
import com.quararen.main.presentation.ui.screens.menu.MenuFragment;

public final class DilemmaOrMenuAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Only 0 selects the view-model branch; every other value, such as 1 or -1, selects the menu
     * branch, so receiver must match the kind or the cast throws.
     */
    public final int kind;
    public final Object receiver;

    public DilemmaOrMenuAction(int kind, Object receiver) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                DilemmaVm vm = (DilemmaVm) this.receiver;
                // The coroutine belongs to the view model's scope and starts with the default
                // mode; invoke returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ShowRewardedAdEmitter(vm).execute(continuation));
                return kotlin.Unit.INSTANCE;
            default:
                MenuFragment fragment = (MenuFragment) this.receiver;
                // The pending action is replaced before the drawer closes.
                fragment.pendingAction = new app.menu.actions.ShowValsatroAction(fragment);
                fragment.getBinding().drawerLayout.close();
                return kotlin.Unit.INSTANCE;
        }
    }
}
