package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ImageTextBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * The background is a plain View; it takes the clicks and shows the checked look.
   */
  public ImageTextBinding(@NonNull View background, @NonNull ImageView image,
      @NonNull TextView label) {
    this.background = background;
    this.image = image;
    this.label = label;
  }
}
