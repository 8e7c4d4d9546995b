package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quararen.main.presentation.ui.views.EditDescriptionButtonView;
import com.quararen.main.presentation.ui.views.ResultView;

import z0.a_2;

/**
 * All fields are final and non-null, so the binding stays tied to the view tree it was built from.
 */
public final class MainScreenBinding implements a_2 {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView dilemmaList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditDescriptionButtonView editDescriptionButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final MotionLayout mainMotionLayout;

  @NonNull
  public final RecyclerView argumentList;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and several share a type: two MotionLayouts, two RecyclerViews, two
   * Groups and two TextViews. Swapping any pair compiles but binds the wrong view.
   */
  public MainScreenBinding(@NonNull MotionLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton actionButton,
      @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
      @NonNull Group emptyGroup, @NonNull TextView titleText, @NonNull RecyclerView dilemmaList,
      @NonNull TextView subtitleText, @NonNull EditDescriptionButtonView editDescriptionButton,
      @NonNull Group contentGroup, @NonNull View divider, @NonNull MotionLayout mainMotionLayout,
      @NonNull RecyclerView argumentList, @NonNull ResultView resultView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appBarLayout = appBarLayout;
    this.emptyGroup = emptyGroup;
    this.titleText = titleText;
    this.dilemmaList = dilemmaList;
    this.subtitleText = subtitleText;
    this.editDescriptionButton = editDescriptionButton;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.mainMotionLayout = mainMotionLayout;
    this.argumentList = argumentList;
    this.resultView = resultView;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }
}
