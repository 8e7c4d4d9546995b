/*
 * Callback with no arguments; each call emits Unit on the valsatro view model's
 * moveSelectedToTrashEvent in the fragment's lifecycle scope, then returns Unit.
 */
package com.quararen.main.presentation.ui.screens.valsatro;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that forwards each invocation to the view model's move-to-trash event.
 */
public final class MoveSelectedToTrashAction extends Lambda<Unit> implements Function0<Unit> {
    public final ValsatroFragment fragment;

    public MoveSelectedToTrashAction(ValsatroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // getValsatroVm is looked up on each call rather than cached.
        this.fragment.getValsatroVm().moveSelectedToTrashEvent.emit(LifecycleOwnerKt.getLifecycleScope(this.fragment), Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
