/*
 * Starts creating a dilemma from the list screen as a no-argument function. It reads the action
 * mode callback through the fragment, ends any open selection mode, then emits Unit on the view
 * model's createDilemmaEvent in the fragment's lifecycle scope.
 */
package app.valsatro.actions;

import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finishes the adapter's action mode, if any, drops it, then sends the create-dilemma
 * event.
 */
public final class CreateDilemmaAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The fragment whose action mode callback, view model and lifecycle scope each call uses.
     */
    public final ValsatroFragment fragment;

    public CreateDilemmaAction(ValsatroFragment valsatroFragment) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.fragment = valsatroFragment;
    }

    @Override
    public final Unit invoke() {
        ValsatroFragment valsatroFragment = this.fragment;
        SelectionActionModeCallback callback = ValsatroFragment.getActionModeCallback(valsatroFragment);
        ActionMode actionMode = callback.actionMode;
        // With no selection mode open, finish is skipped, but the field is still cleared below.
        if (actionMode != null) {
            actionMode.finish();
        }
        // The mode is dropped before the event is sent, so the adapter holds none when
        // a new dilemma is requested.
        callback.actionMode = null;
        ValsatroVm vm = valsatroFragment.getValsatroVm();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(valsatroFragment);
        vm.createDilemmaEvent.emit(scope, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
