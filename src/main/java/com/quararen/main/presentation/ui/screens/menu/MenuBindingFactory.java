/*
 * Turns a fragment's inflated menu view into a DrawerBinding. It walks the layout's required child
 * views in a fixed order and stops at the first one that is absent. Before each lookup it records
 * the ID about to be checked, so a null result leaves that ID ready for the exception text. The
 * header's own children are searched inside the header and tracked separately. Every other lookup
 * starts from the fragment root. Only seven of the views found reach the binding; the others just
 * have to exist.
 */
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
import com.quararen.main.presentation.R;
import com.quararen.main.presentation.ui.views.NavigationButtonView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Serves as the binding factory for a fragment view-binding delegate: invoke takes a Fragment and
 * either returns a DrawerBinding or throws.
 */
public final class MenuBindingFactory extends Lambda implements Function1 {
    // Looks up every required view of the menu layout; a missing one fails with its resource name.
    @Override
    public final Object invoke(Object o) {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // only between view creation and view destruction.
        Fragment fragment = (Fragment) o;
        View view = fragment.requireView();
        // Example trace: if every view up to navigationViewScroll is found but
        // navigationValsatroButton is not, missingId still holds R.id.navigationValsatroButton
        // when control leaves the nested checks. The throw at the end then names that resource.
        int missingId = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        checkRoot: {
            if (appBarLayout != null) {
                missingId = R.id.coordinator;
                if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator) != null) {
                    missingId = R.id.drawerProFeaturesButton;
                    NavigationButtonView menuButton = (NavigationButtonView) ViewBindings.findChildViewById(view, R.id.drawerProFeaturesButton);
                    if (menuButton != null) {
                        // The root itself is cast to DrawerLayout, so the layout's top-level view
                        // must be a DrawerLayout or a ClassCastException ends the lookup here.
                        DrawerLayout drawerLayout = (DrawerLayout) view;
                        missingId = R.id.menu_content;
                        if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.menu_content) != null) {
                            missingId = R.id.navigationHeader;
                            View header = ViewBindings.findChildViewById(view, R.id.navigationHeader);
                            if (header != null) {
                                // Header children are looked up inside the header view rather than
                                // the root, and their IDs go into missingHeaderId so the failure
                                // message names the absent header child.
                                int missingHeaderId = R.id.appName;
                                if ((TextView) ViewBindings.findChildViewById(header, R.id.appName) != null) {
                                    missingHeaderId = R.id.headerImage;
                                    if ((ImageView) ViewBindings.findChildViewById(header, R.id.headerImage) != null) {
                                        // The header view must be a ConstraintLayout for this cast
                                        // to succeed.
                                        ConstraintLayout headerLayout = (ConstraintLayout) header;
                                        missingId = R.id.navigationView;
                                        if ((NavigationView) ViewBindings.findChildViewById(view, R.id.navigationView) != null) {
                                            missingId = R.id.navigationViewScroll;
                                            if ((ScrollView) ViewBindings.findChildViewById(view, R.id.navigationViewScroll) != null) {
                                                missingId = R.id.navigationValsatroButton;
                                                NavigationButtonView firstNavButton = (NavigationButtonView) ViewBindings.findChildViewById(view,
                                                        R.id.navigationValsatroButton);
                                                if (firstNavButton != null) {
                                                    missingId = R.id.settingsTrashButton;
                                                    NavigationButtonView secondNavButton = (NavigationButtonView) ViewBindings.findChildViewById(view,
                                                            R.id.settingsTrashButton);
                                                    if (secondNavButton != null) {
                                                        missingId = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            missingId = R.id.trashSettingsButton;
                                                            NavigationButtonView thirdNavButton = (NavigationButtonView) ViewBindings.findChildViewById(view,
                                                                    R.id.trashSettingsButton);
                                                            if (thirdNavButton != null) {
                                                                // Argument order maps drawerProFeaturesButton to
                                                                // menuButton, navigationValsatroButton to
                                                                // firstNavButton, settingsTrashButton to
                                                                // secondNavButton and trashSettingsButton to
                                                                // thirdNavButton. The coordinator, content
                                                                // container, header, navigation view and scroll view
                                                                // are required but not stored.
                                                                return new DrawerBinding(appBarLayout, menuButton, drawerLayout,
                                                                        firstNavButton, secondNavButton, toolbar, thirdNavButton);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when both header children exist but a later
                                        // root-level lookup failed. Leaving the labeled block
                                        // skips the header throw and falls through to the root
                                        // throw, which reports missingId.
                                        break checkRoot;
                                    }
                                }
                                // Only reached when the header was found but appName or
                                // headerImage was not, so the ID is resolved through the header's
                                // resources.
                                String resourceName = header.getResources().getResourceName(missingHeaderId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
        }
        // Covers every missing root-level view, including the header view itself; getResourceName
        // turns the numeric ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * MenuFragment creates this with arity 1, matching the single Fragment argument that invoke
     * takes.
     */
    public MenuBindingFactory(int arity) {
        super(arity);
    }
}
