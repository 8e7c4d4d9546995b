/*
 * Gives the dilemma screen typed access to its root and fourteen child views. bind casts the
 * inflated root to MotionLayout and fetches each child through find, which throws a
 * NullPointerException naming the resource when an ID is absent. The constructor only stores the
 * references, and getRoot hands back the cast root.
 */
package com.quararen.main.presentation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.quararen.main.presentation.ui.views.EditDescriptionButtonView;
import com.quararen.main.presentation.ui.views.ResultView;
import com.quararen.proscons.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and non-null, so the binding stays tied to the view tree it was built from.
 */
public final class FragDilemmaBinding implements ViewBinding {
  /**
   * The root as a MotionLayout; bind fails with ClassCastException if the layout's root is another
   * type.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton addArgumentButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final Group emptyArgumentsGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView checkedArgumentsList;

  @NonNull
  public final TextView argumentsTitle;

  @NonNull
  public final EditDescriptionButtonView editDescriptionButton;

  @NonNull
  public final Group argumentsGroup;

  @NonNull
  public final View divider;

  /**
   * A MotionLayout found among the root's descendants, separate from rootView.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView uncheckedArgumentsList;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final View resultPlaceholder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and several share a type: two MotionLayouts, two RecyclerViews, two
   * Groups and two TextViews. Swapping any pair compiles but binds the wrong view.
   */
  public FragDilemmaBinding(@NonNull MotionLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton addArgumentButton,
      @NonNull com.google.android.material.appbar.AppBarLayout appBar,
      @NonNull Group emptyArgumentsGroup, @NonNull TextView title, @NonNull RecyclerView checkedArgumentsList,
      @NonNull TextView argumentsTitle, @NonNull EditDescriptionButtonView editDescriptionButton,
      @NonNull Group argumentsGroup, @NonNull View divider, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView uncheckedArgumentsList, @NonNull ResultView resultView,
      @NonNull View resultPlaceholder, @NonNull Toolbar toolbar) {
    // Stores references only; the non-null annotations are not enforced at runtime, so a null
    // passed here is kept.
    this.rootView = rootView;
    this.addArgumentButton = addArgumentButton;
    this.appBar = appBar;
    this.emptyArgumentsGroup = emptyArgumentsGroup;
    this.title = title;
    this.checkedArgumentsList = checkedArgumentsList;
    this.argumentsTitle = argumentsTitle;
    this.editDescriptionButton = editDescriptionButton;
    this.argumentsGroup = argumentsGroup;
    this.divider = divider;
    this.motionLayout = motionLayout;
    this.uncheckedArgumentsList = uncheckedArgumentsList;
    this.resultView = resultView;
    this.resultPlaceholder = resultPlaceholder;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as MotionLayout, narrowing the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDilemmaBinding bind(@NonNull View rootView) {
    // Lookups run left to right in constructor order, so when several IDs are missing the
    // exception names the earliest one in this list.
    return new FragDilemmaBinding((MotionLayout) rootView,
        find(rootView, R.id.addArgumentButton), find(rootView, R.id.appBar),
        find(rootView, R.id.emptyArgumentsGroup), find(rootView, R.id.title),
        find(rootView, R.id.checkedArgumentsList), find(rootView, R.id.argumentsTitle),
        find(rootView, R.id.editDescriptionButton), find(rootView, R.id.argumentsGroup),
        find(rootView, R.id.divider), find(rootView, R.id.motionLayout),
        find(rootView, R.id.uncheckedArgumentsList), find(rootView, R.id.resultView),
        find(rootView, R.id.resultPlaceholder), find(rootView, R.id.toolbar));
  }

  /**
   * V is inferred from the constructor parameter each call feeds, so no type check happens here; a
   * view of the wrong class throws ClassCastException in bind when it reaches its typed parameter.
   */
  private static <V extends View> V find(View rootView, int id) {
    // findChildViewById searches only below rootView, not rootView itself, so an ID set on the
    // root is not found.
    V view = ViewBindings.findChildViewById(rootView, id);
    // A missing view fails the whole bind at once instead of leaving a null field, which keeps
    // every field non-null.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
