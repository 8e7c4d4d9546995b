/*
 * Creates the argument screen's binding from a fragment once its view exists. invoke looks up
 * eleven child views in a fixed order, nesting each lookup inside the success of the one before,
 * and builds FragArgumentBinding from nine of them plus the root. Any missing view drops out of
 * the nesting to the single throw at the end, whose message is built from the ID last assigned.
 */
package com.quararen.main.presentation.ui.screens.argument;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quararen.main.presentation.R;

import kotlin.jvm.functions.Function1;

import databinding.FragArgumentBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds FragArgumentBinding by looking up each required view by ID. If any view is missing it
 * throws, naming the resource.
 */
public final class ArgumentBindingFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(final Object fragmentObject) {
        // The argument must be a Fragment; any other object fails this cast with
        // ClassCastException.
        final Fragment fragment = (Fragment) fragmentObject;
        // Throws at once for a null argument, before requireView is reached.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException before the fragment's view is created or after
        // it is destroyed, so invoke must run between those points.
        final View view = fragment.requireView();

        // id is updated before each lookup, so the exception names the first missing view in this
        // fixed order, even when several are absent.
        int id = R.id.appBarLayout;
        // Example: if importanceSlider is absent, id holds R.id.importanceSlider when control
        // leaves the nesting. Each cast checks the view's class, so a view present under an ID but
        // of another class throws ClassCastException instead of reaching the null branch.
        final AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.radioTrue;
            // radioTrue becomes rbPos and radioFalse below becomes rbNeg; both are RadioButtons,
            // so their constructor positions can be swapped without a compile error.
            final RadioButton rbPos = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioTrue);
            if (rbPos != null) {
                id = R.id.inputField;
                final TextInputEditText detDescription = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.inputField);
                if (detDescription != null) {
                    id = R.id.inputLayout;
                    // This layout and the text view importanceCaption must exist but are not kept in
                    // the binding.
                    if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputLayout) != null) {
                        id = R.id.importanceSlider;
                        final Slider sImportance = (Slider) ViewBindings.findChildViewById(view, R.id.importanceSlider);
                        if (sImportance != null) {
                            id = R.id.importanceValue;
                            // importanceValue must be a TextView; any TextView subclass also
                            // passes the cast.
                            final TextView argTxtImportance = (TextView) ViewBindings.findChildViewById(view, R.id.importanceValue);
                            if (argTxtImportance != null) {
                                id = R.id.radioFalse;
                                final RadioButton rbNeg = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioFalse);
                                if (rbNeg != null) {
                                    id = R.id.positiveGroup;
                                    final RadioGroup rgPositives = (RadioGroup) ViewBindings.findChildViewById(view, R.id.positiveGroup);
                                    if (rgPositives != null) {
                                        id = R.id.saveButton;
                                        // Held as btnAdd although its ID is saveButton; match the
                                        // constructor by position, not by name.
                                        final MaterialButton btnAdd = (MaterialButton) ViewBindings.findChildViewById(view, R.id.saveButton);
                                        if (btnAdd != null) {
                                            id = R.id.importanceCaption;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.importanceCaption) != null) {
                                                id = R.id.toolbar;
                                                final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                // Control reaches the return only when all eleven
                                                // lookups are non-null; every other path falls
                                                // through the closing braces to the throw.
                                                if (toolbar != null) {
                                                    // The root view is cast to ConstraintLayout, so a
                                                    // layout whose root is another type fails with
                                                    // ClassCastException.
                                                    return new FragArgumentBinding((ConstraintLayout) view, appBarLayout, rbPos,
                                                            detDescription, sImportance, argTxtImportance, rbNeg, rgPositives,
                                                            btnAdd, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if some lookup returned null. The message carries the resource name of the
        // ID tried last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(id)));
    }

    /**
     * Arity is passed through to Lambda; invoke expects exactly one argument, the fragment.
     */
    public ArgumentBindingFactory(int arity) {
        super(arity);
    }
}
