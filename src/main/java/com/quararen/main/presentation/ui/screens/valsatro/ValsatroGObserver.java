package com.quararen.main.presentation.ui.screens.valsatro;

import H.a_2;

import R5.l_2;

import e6.j_2;

/**
 * Callback that forwards each invocation to the view model's dismiss event.
 */
public final class ValsatroGObserver extends j_2 implements d6.a_2 {
    public final ValsatroFragment fragment;

    public ValsatroGObserver(ValsatroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        // Every call emits one unit value; nothing is read back from the view model.
        this.fragment.getViewModel().dismissEvent.emit(a_2.b(this.fragment), l_2.a);
        return l_2.a;
    }
}
