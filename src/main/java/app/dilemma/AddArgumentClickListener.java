/*
 * Turns a tap on the add-argument control into an addArgumentEvent on the dilemma view model, with
 * no payload.
 */
package app.dilemma;

import android.view.View;


import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaVm;

/**
 * A click asks the view model to add an argument. The event is sent in the fragment's
 * lifecycle scope.
 */
public final class AddArgumentClickListener implements View.OnClickListener {
    public final DilemmaFragment fragment;

    public AddArgumentClickListener(DilemmaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DilemmaFragment fragment = this.fragment;
        // Kotlin's null check on the captured fragment: a null fragment throws here, before any
        // event is sent.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        DilemmaVm vm = fragment.getViewModel();
        // emit is given the fragment's lifecycle scope, which is cancelled when the fragment is
        // destroyed.
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
        // Unit carries no data. Only the arrival of the event matters.
        vm.getAddArgumentEvent().emit(scope, kotlin.Unit.INSTANCE);
    }
}
