package app.ui.bindings;

import androidx.annotation.NonNull;

import z0.a_2;

/**
 * Holds final view references that are set once and never replaced.
 */
public final class SpinnerOptionBinding implements a_2 {
  @NonNull
  public final com.google.android.material.button.MaterialButton firstButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton secondButton;

  @NonNull
  public final com.quararen.common.presentation.views.SpinnerOptionView spinner;

  /**
   * Both buttons share a type, so passing them in swapped order compiles but binds them wrongly.
   */
  public SpinnerOptionBinding(
      @NonNull com.google.android.material.button.MaterialButton firstButton,
      @NonNull com.google.android.material.button.MaterialButton secondButton,
      @NonNull com.quararen.common.presentation.views.SpinnerOptionView spinner) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.spinner = spinner;
  }
}
