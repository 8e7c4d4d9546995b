/*
 * Binds the pro features screen layout. bind looks up each child view by ID under the given root
 * and passes them, with the root cast to ConstraintLayout, to the private constructor, so
 * instances come only from bind.
 */
package com.quararen.app.pro_features.presentation.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quararen.proscons.R;

/**
 * View binding of frag_pro_features.
 */
public final class FragProFeaturesBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final ImageButton button;
    public final Group group;
    public final ImageView image;
    public final ConstraintLayout layout;
    public final MaterialButton restoreButton;

    private FragProFeaturesBinding(ConstraintLayout rootView, MaterialButton actionButton, ImageButton button, Group group, ImageView image, ConstraintLayout layout, MaterialButton restoreButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.button = button;
        this.group = group;
        this.image = image;
        this.layout = layout;
        this.restoreButton = restoreButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragProFeaturesBinding bind(View rootView) {
        // These lookups must follow the constructor's parameter order. actionButton and
        // restoreButton share a type, so swapping them would still compile. A root of another type
        // fails the cast with ClassCastException.
        return new FragProFeaturesBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.actionButton),
                rootView.findViewById(R.id.button),
                rootView.findViewById(R.id.group),
                rootView.findViewById(R.id.image),
                rootView.findViewById(R.id.layout),
                rootView.findViewById(R.id.restoreButton));
    }
}
