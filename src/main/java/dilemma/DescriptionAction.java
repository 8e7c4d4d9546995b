/*
 * Zero-argument action that asks the description screen to close by emitting Unit on the view
 * model's dismissEvents, passing the fragment's lifecycle scope along with it.
 */
package dilemma;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class DescriptionAction extends Lambda implements Function0 {
    public final DilemmaDescriptionFragment fragment;

    public DescriptionAction(DilemmaDescriptionFragment dilemmaDescriptionFragment) {
        super(0);
        this.fragment = dilemmaDescriptionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model and scope are read from the fragment on each call rather than at
        // construction, so the action holds only the fragment.
        DilemmaDescriptionVm viewModel = this.fragment.getViewModel();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        viewModel.dismissEvents.emit(scope, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
