package com.quararen.main.presentation.ui.screens.confirmationDialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quararen.main.presentation.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.bindings.ButtonsTextBinding;

/**
 * Builds ButtonsTextBinding from the fragment's view. Each child is looked up in order,
 * and the first missing one stops the build.
 */
public final class ConfirmationDialogBindingFactory extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object fragmentObject) {
        Fragment fragment = (Fragment) fragmentObject;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.requireView();
        // id always holds the lookup being tried, so the error reports the first view that was not
        // found.
        int id = R.id.acceptButton;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.acceptButton);
        if (firstButton != null) {
            id = R.id.declineButton;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.declineButton);
            if (secondButton != null) {
                id = R.id.message;
                TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                if (text != null) {
                    // The root view is expected to be a ConstraintLayout.
                    ConstraintLayout root = (ConstraintLayout) view;
                    // Arguments are positional and must keep the binding constructor's order:
                    // root, firstButton, secondButton, text.
                    return new ButtonsTextBinding(root, firstButton, secondButton, text);
                }
            }
        }
        // Reached only when a lookup returned null. The message carries that view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public ConfirmationDialogBindingFactory(int arity) {
        super(arity);
    }
}
