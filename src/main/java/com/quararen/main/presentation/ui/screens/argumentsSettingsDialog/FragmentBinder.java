/*
 * Builds FragArgumentsSettingsDialogBinding from a fragment's view. It looks up the two buttons,
 * the spinner and the title in that order and throws an exception naming the first one it cannot
 * find.
 */
package com.quararen.main.presentation.ui.screens.argumentsSettingsDialog;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.quararen.common.presentation.views.SpinnerOptionView;
import com.quararen.main.presentation.R;
import com.quararen.main.presentation.databinding.FragArgumentsSettingsDialogBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentBinder extends Lambda implements Function1 {

    public FragmentBinder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object fragmentObject) {
        Fragment fragment = (Fragment) fragmentObject;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view yet, so this
        // cannot run before the view is created.
        View requireView = fragment.requireView();
        // missingId always holds the id currently being looked up, so on failure it names the
        // first absent view; for example, if firstButton is found but secondButton is not, the
        // message names secondButton.
        int missingId = R.id.firstButton;
        MaterialButton firstButton = ViewBindings.findChildViewById(requireView, R.id.firstButton);
        if (firstButton != null) {
            missingId = R.id.secondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(requireView, R.id.secondButton);
            if (secondButton != null) {
                missingId = R.id.spinner;
                SpinnerOptionView spinner = ViewBindings.findChildViewById(requireView, R.id.spinner);
                if (spinner != null) {
                    missingId = R.id.title;
                    // The title must exist, but it is only checked for presence and is not passed
                    // into the binding.
                    if ((TextView) ViewBindings.findChildViewById(requireView, R.id.title) != null) {
                        return new FragArgumentsSettingsDialogBinding((ConstraintLayout) requireView, firstButton, secondButton, spinner);
                    }
                }
            }
        }
        // getResourceName gives the "package:id/name" form, so the message reads like "Missing
        // required view with ID: <package>:id/spinner".
        throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
    }
}
