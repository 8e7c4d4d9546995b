/*
 * Binds a list screen built on a MotionLayout and holds its floating action button and its
 * RecyclerView. The static bind builds the binding from an inflated root, where the root layout
 * doubles as the motion layout.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararen.proscons.R;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final com.quararen.common.presentation.views.FabView fab;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView and motionLayout share a type, so swapping them compiles but binds the wrong
   * layout.
   */
  public ListBinding(@NonNull MotionLayout rootView,
      @NonNull com.quararen.common.presentation.views.FabView fab,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fab = fab;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds frag_valsatro, whose root MotionLayout is also its motionLayout.
   */
  @NonNull
  public static ListBinding bind(@NonNull View view) {
    // The cast throws ClassCastException unless the passed view is itself a MotionLayout, so bind
    // must receive the screen's root and not a child of it.
    MotionLayout root = (MotionLayout) view;
    // The arguments go root, fab, root, list. findChildViewById infers FabView and RecyclerView
    // from the constructor's parameter types.
    return new ListBinding(root, ViewBindings.findChildViewById(view, R.id.valsatro_fab), root,
        ViewBindings.findChildViewById(view, R.id.valsatro_list));
  }
}
