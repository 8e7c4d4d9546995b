package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import z0.a_2;

public final class ImageTextBinding implements a_2 {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * The root is a plain View rather than a specific layout type.
   */
  public ImageTextBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
  }
}
