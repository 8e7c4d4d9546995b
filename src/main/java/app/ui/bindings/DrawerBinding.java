/*
 * Keeps references to a drawer screen's app bar, toolbar, menu button and three navigation
 * buttons, with the DrawerLayout as the root returned by getRoot. Nothing is looked up, and the
 * constructor stores each view as passed.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quararen.main.presentation.ui.views.NavigationButtonView;

import androidx.viewbinding.ViewBinding;

public final class DrawerBinding implements ViewBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final NavigationButtonView menuButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationButtonView firstNavButton;

  @NonNull
  public final NavigationButtonView secondNavButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NavigationButtonView thirdNavButton;

  /**
   * The four NavigationButtonView parameters share a type and are not adjacent. The order
   * menuButton, firstNavButton, secondNavButton, thirdNavButton must therefore match the caller's,
   * or buttons get silently swapped.
   */
  public DrawerBinding(@NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
      @NonNull NavigationButtonView menuButton, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationButtonView firstNavButton, @NonNull NavigationButtonView secondNavButton,
      @NonNull Toolbar toolbar, @NonNull NavigationButtonView thirdNavButton) {
    this.appBarLayout = appBarLayout;
    this.menuButton = menuButton;
    this.drawerLayout = drawerLayout;
    this.firstNavButton = firstNavButton;
    this.secondNavButton = secondNavButton;
    this.toolbar = toolbar;
    this.thirdNavButton = thirdNavButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return drawerLayout;
  }
}
