/*
 * Click handler for the description screen that emits Unit on the view model's saveEvents, passing
 * the fragment's lifecycle scope. The clicked view is ignored, so the same listener works on any
 * view.
 */
package dilemma;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionVm;

import kotlin.Unit;


public final class DescriptionClickListener implements View.OnClickListener {
    public final DilemmaDescriptionFragment fragment;

    public DescriptionClickListener(DilemmaDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // These are looked up on each click, as in DescriptionAction, instead of being captured
        // when the listener is built.
        DilemmaDescriptionVm viewModel = this.fragment.getViewModel();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        viewModel.saveEvents.emit(scope, Unit.INSTANCE);
    }
}
