package app.ui.bindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import z0.a_2;

/**
 * Binds only the root layout.
 */
public final class ContainerBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }
}
