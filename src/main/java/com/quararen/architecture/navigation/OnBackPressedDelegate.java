/*
 * Ties back-press handling to a menu fragment's lifecycle. The constructor builds a
 * BackPressedCallback around this delegate and registers the delegate as an observer of the
 * fragment's lifecycle. When that lifecycle reaches onCreate, the callback is added to the host
 * activity's OnBackPressedDispatcher, scoped to the owner so that the dispatcher drops it when the
 * owner is destroyed. Only onCreate does work; the other lifecycle callbacks are empty.
 */
package com.quararen.architecture.navigation;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import backpress.BackPressedCallback;
import backpress.BackPressedObserver;

import com.quararen.main.presentation.ui.screens.menu.MenuFragment;

public final class OnBackPressedDelegate implements DefaultLifecycleObserver {
    public final ComponentActivity activity;
    public final BackPressedCallback backPressedCallback;
    public final BackPressedObserver backPressedObserver;
    public final Fragment fragment;
    public final Navigator navigator;

    public OnBackPressedDelegate(MenuFragment fragment, Navigator navigator) {
        this.fragment = fragment;
        // Always null from this constructor, so onCreate finds the dispatcher through the fragment
        // instead.
        this.activity = null;
        this.navigator = navigator;
        // Created before addObserver because registering on a lifecycle already past CREATED
        // dispatches onCreate straight away, and onCreate reads this field.
        this.backPressedCallback = new BackPressedCallback(this);
        getUnwrappedLifecycle().addObserver(this);
        this.backPressedObserver = new BackPressedObserver(this);
    }

    /**
     * Returns the fragment's lifecycle, throwing IllegalArgumentException rather than returning
     * null.
     */
    private final Lifecycle getUnwrappedLifecycle() {
        Lifecycle lifecycle = this.fragment.getLifecycle();
        if (lifecycle != null) {
            return lifecycle;
        }
        throw new IllegalArgumentException("lifecycle can't be null");
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        ComponentActivity dispatcherActivity;
        if (this.activity == null) {
            if (this.fragment != null) {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                dispatcherActivity = this.fragment.requireActivity();
            } else {
                dispatcherActivity = null;
            }
        } else {
            dispatcherActivity = this.activity;
        }
        if (dispatcherActivity != null) {
            dispatcherActivity.getOnBackPressedDispatcher().addCallback(owner, this.backPressedCallback);
            return;
        }
        throw new IllegalArgumentException("fragmentActivity can't be null");
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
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

    public OnBackPressedDelegate() {
        throw null;
    }
}
