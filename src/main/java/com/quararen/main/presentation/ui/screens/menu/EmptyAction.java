package com.quararen.main.presentation.ui.screens.menu;

import R5.l_2;

import d6.a_2;

import e6.j_2;

/**
 * Shared action with arity 0 whose c returns the same value on every call.
 */
public final class EmptyAction extends j_2 implements a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object c() {
        return l_2.a;
    }

    public EmptyAction(int arity) {
        super(arity);
    }
}
