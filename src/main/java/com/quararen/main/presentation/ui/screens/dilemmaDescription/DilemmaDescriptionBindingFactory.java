/*
 * Called by the view-binding delegate with DilemmaDescriptionFragment, it looks up the required
 * children of the fragment's root view by id and returns them in a FormBinding, or throws
 * NullPointerException naming the first id not found.
 */
package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quararen.main.presentation.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.bindings.FormBinding;

/**
 * Builds FormBinding. It looks up the app bar, input field, input layout, save
 * button and toolbar in that order and stops at the first one missing.
 */
public final class DilemmaDescriptionBindingFactory extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object fragmentObject) {
        Fragment fragment = (Fragment) fragmentObject;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException until onCreateView has produced a view.
        View view = fragment.requireView();
        // id is updated before each lookup, so after a miss it names that view; if only the
        // toolbar is absent, the message ends with the toolbar's resource name.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.inputField;
            TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.inputField);
            if (inputField != null) {
                id = R.id.inputLayout;
                // inputLayout must be present, but it is only checked and not passed to
                // FormBinding.
                if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputLayout) != null) {
                    id = R.id.saveButton;
                    MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.saveButton);
                    if (saveButton != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // The root is cast to ConstraintLayout and throws ClassCastException
                            // otherwise; the arguments are positional and follow FormBinding's
                            // constructor order.
                            return new FormBinding((ConstraintLayout) view, appBarLayout,
                                    inputField, saveButton, toolbar);
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id the resources do not know.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DilemmaDescriptionBindingFactory(int arity) {
        super(arity);
    }
}
