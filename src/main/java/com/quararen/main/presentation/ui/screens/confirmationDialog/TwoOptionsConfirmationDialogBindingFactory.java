/*
 * Called by the view-binding delegate with the fragment, it finds four required children of the
 * fragment's root view by id and wraps them with the root in a DialogButtonsBinding, or throws
 * NullPointerException naming the first id not found.
 */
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

import app.ui.bindings.DialogButtonsBinding;

/**
 * Builds DialogButtonsBinding from the fragment's view, looking up four
 * children in order and stopping at the first missing one.
 */
public final class TwoOptionsConfirmationDialogBindingFactory extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object fragmentObject) {
        Fragment fragment = (Fragment) fragmentObject;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view yet, so this may
        // only run after onCreateView.
        View view = fragment.requireView();
        // id always holds the id being looked up, so on failure it names the first missing view;
        // with declineButton found but firstOptionButton missing, the message ends with
        // firstOptionButton's resource name.
        int id = R.id.declineButton;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.declineButton);
        if (firstButton != null) {
            id = R.id.firstOptionButton;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.firstOptionButton);
            if (secondButton != null) {
                id = R.id.message;
                TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                if (text != null) {
                    id = R.id.secondOptionButton;
                    MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.secondOptionButton);
                    if (thirdButton != null) {
                        // The root view is expected to be a ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The mapping is positional: firstButton is the decline button,
                        // secondButton the first option and thirdButton the second option, and the
                        // fragment relies on this.
                        return new DialogButtonsBinding(root, firstButton, secondButton, text,
                                thirdButton);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public TwoOptionsConfirmationDialogBindingFactory(int arity) {
        super(arity);
    }
}
