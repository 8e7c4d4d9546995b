/*
 * Compound view that inflates its layout resource into itself and checks that one required child
 * is present, failing construction otherwise.
 */
package com.quararen.common.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class DividerView extends ConstraintLayout {
    public DividerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View root = LayoutInflater.from(context).inflate(2131427472, this, false);
        addView(root);
        // A missing child raises NullPointerException naming the resource, so a broken layout
        // fails as soon as the view is built.
        if (ViewBindings.findChildViewById(root, 2131230935) == null) {
            String resourceName = root.getResources().getResourceName(2131230935);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root has to be a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) root;
    }
}
