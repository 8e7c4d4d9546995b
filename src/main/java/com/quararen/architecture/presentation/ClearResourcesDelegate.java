/*
 * Runs a cleanup action when a lifecycle ends. The constructor stores the action and subscribes to
 * the owner's lifecycle, and onDestroy invokes the action if one was given. The other lifecycle
 * callbacks are empty.
 */
package com.quararen.architecture.presentation;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearResourcesDelegate implements DefaultLifecycleObserver {
    public final Object owner;
    public final Function0<Unit> resource;

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    public ClearResourcesDelegate(LifecycleOwner owner, Function0<Unit> resource) {
        this.owner = owner;
        this.resource = resource;
        // Because it subscribes here, callers only construct the delegate and need no separate
        // registration call.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        if (this.resource != null) {
            this.resource.invoke();
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    public ClearResourcesDelegate() {
        throw null;
    }
}
