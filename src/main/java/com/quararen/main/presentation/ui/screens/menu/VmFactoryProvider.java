/*
 * Returns the MenuVmFactory injected into MenuFragment. The field is read at call time rather than
 * captured at construction, so this object can exist before injection. If the field is still null,
 * it throws UninitializedPropertyAccessException naming vmFactory.
 */
package com.quararen.main.presentation.ui.screens.menu;

import app.menu.actions.MenuVmFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VmFactoryProvider extends Lambda implements Function0 {
    public final MenuFragment fragment;

    @Override
    public final Object invoke() {
        MenuVmFactory vmFactory = fragment.vmFactory;
        // A null value here means injection in MenuFragment.onCreate has not run yet.
        if (vmFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
            throw null;
        }
        return vmFactory;
    }

    public VmFactoryProvider(MenuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
