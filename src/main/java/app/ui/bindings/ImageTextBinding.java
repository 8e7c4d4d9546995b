package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ImageTextBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * The divider is a plain View; it takes the clicks and shows the checked look.
   */
  public ImageTextBinding(@NonNull View divider, @NonNull ImageView image,
      @NonNull TextView label) {
    this.divider = divider;
    this.image = image;
    this.label = label;
  }
}
