package com.quararen.main.presentation.ui.screens.menu;

import app.menu.actions.MenuVmFactory;

import d6.a_2;

import e6.i_2;
import e6.j_2;

/**
 * Hands out the injected vmFactory on demand, so the field only has to be set before the first
 * view model access.
 */
public final class VmFactoryProvider extends j_2 implements a_2 {
    public final MenuFragment fragment;

    @Override
    public final Object c() {
        MenuVmFactory vmFactory = fragment.vmFactory;
        // A null value here means injection in MenuFragment.w has not run yet.
        if (vmFactory == null) {
            i_2.h("vmFactory");
            throw null;
        }
        return vmFactory;
    }

    public VmFactoryProvider(MenuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
