/*
 * No-argument lambda for the back control. Every call emits one Unit on navigateBackEvent and
 * returns Unit, leaving the navigation itself to whatever handles that event.
 */
package app.dilemma;


import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Asks the view model to go back by sending Unit in the fragment's lifecycle scope.
 */
public final class NavigateBackAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DilemmaFragment fragment;

    public NavigateBackAction(DilemmaFragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        DilemmaVm vm = this.fragment.getViewModel();
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment);
        vm.getNavigateBackEvent().emit(scope, kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
