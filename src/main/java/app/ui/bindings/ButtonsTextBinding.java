/*
 * Holds direct references to a constraint layout's two Material buttons and its text view, so
 * callers reach them without lookups. getRoot hands back the layout itself as the root view.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonsTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton firstButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton secondButton;

  @NonNull
  public final TextView text;

  /**
   * Only stores the given views and finds nothing, so each argument must already be the matching
   * child of rootView.
   */
  public ButtonsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton firstButton,
      @NonNull com.google.android.material.button.MaterialButton secondButton,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
