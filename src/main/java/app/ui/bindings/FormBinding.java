/*
 * Bundles a form screen's root layout, app bar, toolbar, single text input field and save button,
 * so code can read the input and hook up saving through one object. getRoot returns the layout
 * typed as ConstraintLayout.
 */
package app.ui.bindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final com.google.android.material.button.MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views without any lookup or check, so each non-null argument must already belong to
   * rootView's hierarchy.
   */
  public FormBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
      @NonNull TextInputEditText inputField,
      @NonNull com.google.android.material.button.MaterialButton saveButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.inputField = inputField;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
