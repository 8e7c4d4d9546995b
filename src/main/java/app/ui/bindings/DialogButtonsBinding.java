/*
 * Holds a dialog layout's three Material buttons and its text view next to their constraint-layout
 * root, which getRoot returns. The constructor only stores what it is given.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton firstButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton secondButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final com.google.android.material.button.MaterialButton thirdButton;

  /**
   * text sits between the second and third buttons in the argument list. All three buttons share a
   * type, so a swapped argument compiles but wires the wrong button.
   */
  public DialogButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton firstButton,
      @NonNull com.google.android.material.button.MaterialButton secondButton,
      @NonNull TextView text,
      @NonNull com.google.android.material.button.MaterialButton thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.text = text;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
