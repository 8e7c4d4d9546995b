/*
 * Callback with no arguments; each call emits Unit on the valsatro view model's
 * deleteSelectedForeverEvent in the fragment's lifecycle scope, then returns Unit.
 */
package com.quararen.main.presentation.ui.screens.valsatro;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that forwards each invocation to the view model's delete-forever event.
 */
public final class DeleteSelectedForeverAction extends Lambda<Unit> implements Function0<Unit> {
    public final ValsatroFragment fragment;

    public DeleteSelectedForeverAction(ValsatroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // getValsatroVm is looked up on each call rather than cached.
        this.fragment.getValsatroVm().deleteSelectedForeverEvent.emit(LifecycleOwnerKt.getLifecycleScope(this.fragment), Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
