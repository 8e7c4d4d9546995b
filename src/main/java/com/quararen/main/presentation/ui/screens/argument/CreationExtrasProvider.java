package com.quararen.main.presentation.ui.screens.argument;

import R5.d_2;

import androidx.lifecycle.W_2;
import androidx.lifecycle.i_2;

import d6.a_2;

import e6.j_2;

public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final Object any;

    public CreationExtrasProvider(d_2 ownerLazy) {
        super(0);
        this.any = ownerLazy;
    }

    @Override // d6.a_2
    public final d0.a_2 c() {
        // Uses the owner's extras when it provides them and falls back to a fixed default when it
        // does not, or when they are null.
        W_2 value = (W_2) ((d_2) this.any).getValue();
        i_2 factoryOwner = value instanceof i_2 ? (i_2) value : null;
        d0.a_2 extras = factoryOwner != null ? factoryOwner.k() : null;
        if (extras != null) {
            return extras;
        }
        return d0.a_2.a_3.b;
    }
}
