package app.dilemma;


import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * Asks the view model to open the description editor by sending Unit in the fragment's lifecycle
 * scope.
 */
public final class EditDescriptionAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DilemmaFragment fragment;

    public EditDescriptionAction(DilemmaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        DilemmaFragment fragment = this.fragment;
        DilemmaVm vm = fragment.getViewModel();
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        vm.getEditDescriptionEvent().emit(scope, unit);
        return unit;
    }
}
