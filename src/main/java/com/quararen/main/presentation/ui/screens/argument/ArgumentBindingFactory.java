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
        final Fragment fragment = (Fragment) fragmentObject;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        final View view = fragment.requireView();

        // id is updated before each lookup, so the exception names the first missing view in this
        // fixed order, even when several are absent.
        int id = 2131230813;
        final AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131230813);
        if (appBarLayout != null) {
            id = 2131230891;
            final RadioButton rbPos = (RadioButton) ViewBindings.findChildViewById(view, 2131230891);
            if (rbPos != null) {
                id = 2131230916;
                final TextInputEditText detDescription = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230916);
                if (detDescription != null) {
                    id = 2131230917;
                    // This layout and the text view at 2131231270 must exist but are not kept in the
                    // binding.
                    if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131230917) != null) {
                        id = 2131231032;
                        final Slider sImportance = (Slider) ViewBindings.findChildViewById(view, 2131231032);
                        if (sImportance != null) {
                            id = 2131231033;
                            final TextView argTxtImportance = (TextView) ViewBindings.findChildViewById(view, 2131231033);
                            if (argTxtImportance != null) {
                                id = 2131231189;
                                final RadioButton rbNeg = (RadioButton) ViewBindings.findChildViewById(view, 2131231189);
                                if (rbNeg != null) {
                                    id = 2131231194;
                                    final RadioGroup rgPositives = (RadioGroup) ViewBindings.findChildViewById(view, 2131231194);
                                    if (rgPositives != null) {
                                        id = 2131231213;
                                        final MaterialButton btnAdd = (MaterialButton) ViewBindings.findChildViewById(view, 2131231213);
                                        if (btnAdd != null) {
                                            id = 2131231270;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131231270) != null) {
                                                id = 2131231355;
                                                final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131231355);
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

    public ArgumentBindingFactory(int arity) {
        super(arity);
    }
}
