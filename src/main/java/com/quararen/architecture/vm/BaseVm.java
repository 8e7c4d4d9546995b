/*
 * Base view model that also observes a lifecycle. When the observed owner is created, it calls
 * initialize with the stored model, but only the first time until onCleared resets the flag. On
 * every resume it calls refresh with the same model. Subclasses override those two hooks, while
 * the lifecycle callbacks themselves are final.
 */
package com.quararen.architecture.vm;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Reflection;

import nav.GarvoNia;

public abstract class BaseVm<T extends GarvoNia> extends ViewModel implements DefaultLifecycleObserver {
    public boolean isInitialized;
    public final T model;

    public BaseVm(SavedStateHandle handle, T model) {
        this.model = model;
    }

    public void initialize(T args) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Log.d("BaseVm", Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + " onCreate, isInitialized: " + this.isInitialized);
        // A view model can outlive the owner it observes, so a recreated owner's onCreate finds
        // the flag already set and skips initialize.
        if (!this.isInitialized) {
            this.isInitialized = true;
            initialize(this.model);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    public void refresh(T args) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Log.d("BaseVm", Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + " onResume");
        refresh(this.model);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onCleared() {
        Log.d("BaseVm", Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + " onCleared");
        // Resetting the flag lets initialize run again if this instance observes a lifecycle after
        // being cleared.
        this.isInitialized = false;
    }
}
