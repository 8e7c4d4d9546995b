/*
 * Inflates a two-image button layout into this ConstraintLayout, keeps a binding to the inflated
 * root, and lets callers attach a click action to that root.
 */
package com.quararen.main.presentation.ui.views;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindings.ContainerBinding;

import com.quararen.proscons.R;

import kotlin.jvm.functions.Function0;

import listeners.ActionClickListener;

public final class EditDescriptionButtonView extends ConstraintLayout {
    public static final int DEFAULT_STYLE;
    public final ContainerBinding viewBinding;

    static {
        DEFAULT_STYLE = 0;
    }

    public EditDescriptionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with attachToRoot false and then calling addView makes the inflated root a
        // child of this view, so the binding's root sits one level below this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_edit_description_button, this, false);
        addView(view);
        // background and image are checked in that order, and a missing one throws naming its
        // resource; only the root reaches ContainerBinding.
        int missingId = R.id.background;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.background) != null) {
            missingId = R.id.image;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.image) != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                viewBinding = new ContainerBinding(rootLayout);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The listener goes on the inflated root, not on this view, and a later call replaces the
     * earlier listener.
     */
    public final void setOnClickAction(Function0<Unit> action) {
        viewBinding.rootView.setOnClickListener(new ActionClickListener(action));
    }
}
