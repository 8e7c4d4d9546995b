/*
 * Holds direct references to the views of one dilemma-list row, so callers can set the title,
 * content, icon and initial without looking the views up. getRoot returns the row's root view for
 * display.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one row of the dilemma list; the root is the row's MotionLayout.
 */
public final class DilemmaItemBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MotionLayout dilemmaItemMotionLayout;

  @NonNull
  public final TextView dilemmaContent;

  @NonNull
  public final TextView dilemmaTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView initial;

  /**
   * Every view must be non-null. The constructor only stores the references and binds no data.
   */
  public DilemmaItemBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout dilemmaItemMotionLayout,
      @NonNull TextView dilemmaContent, @NonNull TextView dilemmaTitle, @NonNull ImageView icon,
      @NonNull TextView initial) {
    this.rootView = rootView;
    this.dilemmaItemMotionLayout = dilemmaItemMotionLayout;
    this.dilemmaContent = dilemmaContent;
    this.dilemmaTitle = dilemmaTitle;
    this.icon = icon;
    this.initial = initial;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
