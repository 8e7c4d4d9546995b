package app.ui.bindings;

import android.widget.TextView;

import androidx.annotation.NonNull;

import z0.a_2;

/**
 * Holds final view references that are set once and never replaced.
 */
public final class ButtonsTextBinding implements a_2 {
  @NonNull
  public final com.google.android.material.button.MaterialButton firstButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton secondButton;

  @NonNull
  public final TextView text;

  /**
   * The two buttons share a type, so their argument order must match the field names.
   */
  public ButtonsTextBinding(
      @NonNull com.google.android.material.button.MaterialButton firstButton,
      @NonNull com.google.android.material.button.MaterialButton secondButton,
      @NonNull TextView text) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.text = text;
  }
}
