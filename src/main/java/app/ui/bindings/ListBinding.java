package app.ui.bindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import z0.a_2;

/**
 * All fields are final, non-null and set once.
 */
public final class ListBinding implements a_2 {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final com.quararen.common.presentation.views.FabView fab;

  @NonNull
  public final MotionLayout secondMotionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView and secondMotionLayout share a type, so swapping them compiles but binds the wrong
   * layout.
   */
  public ListBinding(@NonNull MotionLayout rootView,
      @NonNull com.quararen.common.presentation.views.FabView fab,
      @NonNull MotionLayout secondMotionLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fab = fab;
    this.secondMotionLayout = secondMotionLayout;
    this.recyclerView = recyclerView;
  }
}
