/*
 * Holds the views of the arguments settings dialog, two buttons and a spinner, under a root view.
 * Callers build it through the public constructor, which stores each reference once, and getRoot
 * returns the root unchanged.
 */
package com.quararen.main.presentation.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final view references that are set once and never replaced.
 */
public final class FragArgumentsSettingsDialogBinding implements ViewBinding {
  /**
   * Typed as plain View; unlike the other bindings here, the root is not narrowed to a layout
   * class.
   */
  @NonNull
  public final View root;

  @NonNull
  public final com.google.android.material.button.MaterialButton firstButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton secondButton;

  @NonNull
  public final com.quararen.common.presentation.views.SpinnerOptionView spinner;

  /**
   * Both buttons share a type, so passing them in swapped order compiles but binds them wrongly.
   */
  public FragArgumentsSettingsDialogBinding(
      @NonNull View root,
      @NonNull com.google.android.material.button.MaterialButton firstButton,
      @NonNull com.google.android.material.button.MaterialButton secondButton,
      @NonNull com.quararen.common.presentation.views.SpinnerOptionView spinner) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
