package com.quararen.main.presentation.ui.screens.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import app.ui.bindings.DrawerBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.quararen.main.presentation.ui.views.NavigationButtonView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds DrawerBinding from the fragment's view. That view must itself be the DrawerLayout, or the
 * cast below throws ClassCastException.
 */
public final class MenuBindingFactory extends Lambda implements Function1 {
    // Looks up every required view of the menu layout; a missing one fails with its resource name.
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        View view = fragment.requireView();
        // missingId is advanced before each lookup, so lookups stop at the first miss and the
        // error names that view.
        int missingId = 2131230813;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131230813);
        checkRoot: {
            if (appBarLayout != null) {
                missingId = 2131230894;
                // The coordinator and the container view must exist, but they are not kept in the
                // binding.
                if ((CoordinatorLayout) ViewBindings.findChildViewById(view, 2131230894) != null) {
                    missingId = 2131230926;
                    NavigationButtonView menuButton = (NavigationButtonView) ViewBindings.findChildViewById(view, 2131230926);
                    if (menuButton != null) {
                        DrawerLayout drawerLayout = (DrawerLayout) view;
                        missingId = 2131231090;
                        if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131231090) != null) {
                            missingId = 2131231132;
                            // Two children are looked up inside the header. A miss there reports
                            // the header child's ID, resolved through the header's resources.
                            View header = ViewBindings.findChildViewById(view, 2131231132);
                            if (header != null) {
                                int missingHeaderId = 2131230826;
                                if ((TextView) ViewBindings.findChildViewById(header, 2131230826) != null) {
                                    missingHeaderId = 2131231014;
                                    if ((ImageView) ViewBindings.findChildViewById(header, 2131231014) != null) {
                                        // The header root must be a ConstraintLayout. The cast
                                        // result is not used further.
                                        ConstraintLayout headerLayout = (ConstraintLayout) header;
                                        missingId = 2131231135;
                                        if ((NavigationView) ViewBindings.findChildViewById(view, 2131231135) != null) {
                                            missingId = 2131231136;
                                            if ((ScrollView) ViewBindings.findChildViewById(view, 2131231136) != null) {
                                                missingId = 2131231181;
                                                NavigationButtonView firstNavButton = (NavigationButtonView) ViewBindings.findChildViewById(view,
                                                        2131231181);
                                                if (firstNavButton != null) {
                                                    missingId = 2131231255;
                                                    NavigationButtonView secondNavButton = (NavigationButtonView) ViewBindings.findChildViewById(view,
                                                            2131231255);
                                                    if (secondNavButton != null) {
                                                        missingId = 2131231355;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131231355);
                                                        if (toolbar != null) {
                                                            missingId = 2131231367;
                                                            NavigationButtonView thirdNavButton = (NavigationButtonView) ViewBindings.findChildViewById(view,
                                                                    2131231367);
                                                            if (thirdNavButton != null) {
                                                                return new DrawerBinding(appBarLayout, menuButton, drawerLayout,
                                                                        firstNavButton, secondNavButton, toolbar, thirdNavButton);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only when a view after the header is missing,
                                        // and falls through to the outer throw with missingId.
                                        break checkRoot;
                                    }
                                }
                                String resourceName = header.getResources().getResourceName(missingHeaderId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Throws NullPointerException with the resource name appended to "Missing required view
        // with ID: ". getResourceName itself throws NotFoundException for an unknown ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MenuBindingFactory(int arity) {
        super(arity);
    }
}
