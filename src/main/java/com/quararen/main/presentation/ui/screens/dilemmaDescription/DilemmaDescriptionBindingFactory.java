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
        View view = fragment.requireView();
        // id tracks the current lookup so the error names the first view not found.
        int id = 2131230813;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131230813);
        if (appBarLayout != null) {
            id = 2131230916;
            TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230916);
            if (inputField != null) {
                id = 2131230917;
                // The input layout is only checked for presence and is not kept in the binding.
                // The layout must still contain it, or the build fails.
                if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131230917) != null) {
                    id = 2131231213;
                    MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131231213);
                    if (saveButton != null) {
                        id = 2131231355;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131231355);
                        if (toolbar != null) {
                            // The root view is cast to ConstraintLayout and becomes the first,
                            // positional constructor argument.
                            return new FormBinding((ConstraintLayout) view, appBarLayout,
                                    inputField, saveButton, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DilemmaDescriptionBindingFactory(int arity) {
        super(arity);
    }
}
