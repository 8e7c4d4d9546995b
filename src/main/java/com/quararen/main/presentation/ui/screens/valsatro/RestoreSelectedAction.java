/*
 * Callback with no arguments; each call emits Unit on the valsatro view model's restoreEvent in
 * the fragment's lifecycle scope, then returns Unit.
 */
package com.quararen.main.presentation.ui.screens.valsatro;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that forwards each invocation to the view model's restore event.
 */
public final class RestoreSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final ValsatroFragment fragment;

    public RestoreSelectedAction(ValsatroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // getValsatroVm is looked up on each call rather than cached.
        this.fragment.getValsatroVm().restoreEvent.emit(LifecycleOwnerKt.getLifecycleScope(this.fragment), Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
