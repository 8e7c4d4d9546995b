/*
 * A labelled drop-down. The view shows a title from the title attribute and the selected option's
 * text, and keeps a popup menu anchored to the value text. setOptions fills the menu with one item
 * per option and resets the selection, and setSelectedOptionIndex updates the shown text and
 * notifies onOptionSelectedAction. Menu clicks go through SpinnerMenuListener and taps on the
 * layout through FragmentClickListener, both of which are given this view. Until setOptions is
 * called, the list is empty, the index is -1 and the action does nothing.
 */
package com.quararen.common.presentation.views;

import app.presentation.argumentsettings.FragmentClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quararen.proscons.R;

import databinding.SpinnerOptionViewBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.NoOpOptionListener;
import listeners.SpinnerMenuListener;


public final class SpinnerOptionView extends ConstraintLayout {
    public final SpinnerOptionViewBinding binding;
    public Function1<? super Integer, Unit> onOptionSelectedAction;
    /**
     * Replaced as a whole by setOptions, which also rebuilds the menu from it.
     */
    public List<String> options;
    public final PopupMenu popupMenu;
    /**
     * -1, or any index outside options, means nothing is selected; it is not checked against the
     * list size.
     */
    public int selectedOptionIndex;
    public static final int DEFAULT_STYLE = 0;

    public final Function1<Integer, Unit> getOnOptionSelectedAction() {
        return (Function1<Integer, Unit>) this.onOptionSelectedAction;
    }

    public final List<String> getOptions() {
        return this.options;
    }

    public final String getSelectedOption() {
        // getOrNull returns null for -1 or any index past the end, so callers must handle the case
        // where nothing is selected.
        return CollectionsKt.getOrNull(this.options, this.selectedOptionIndex);
    }

    public final int getSelectedOptionIndex() {
        return this.selectedOptionIndex;
    }

    public final void setOnOptionSelectedAction(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onOptionSelectedAction = function1;
    }

    public final void setOptions(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.options = value;
        this.popupMenu.getMenu().clear();
        // Each menu item uses the option's index as its id and order.
        int index = 0;
        for (Object option : value) {
            // The index turns negative only after overflowing Int.MAX_VALUE items, which
            // throwIndexOverflow reports as an error.
            if (index >= 0) {
                this.popupMenu.getMenu().add(0, index, index, (String) option);
                index++;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Example: options A, B and C give menu ids 0 to 2, then select 0, show A and call the
        // action with 0. An empty list selects -1, shows an empty value and calls the action with
        // -1.
        setSelectedOptionIndex(value.isEmpty() ? -1 : 0);
    }

    public final void setSelectedOptionIndex(int index) {
        this.selectedOptionIndex = index;
        String selectedOption = CollectionsKt.getOrNull(this.options, index);
        if (selectedOption == null) {
            selectedOption = "";
        }
        this.binding.value.setText(selectedOption);
        // Runs on every call, even when the index is unchanged or out of range.
        this.onOptionSelectedAction.invoke(Integer.valueOf(index));
    }

    public SpinnerOptionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View root = LayoutInflater.from(context).inflate(R.layout.view_spinner_option, this, false);
        addView(root);
        // Holds the id of the first required child that is missing.
        int missingId = R.id.title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.title);
        if (titleView != null) {
            missingId = R.id.value;
            TextView valueView = (TextView) ViewBindings.findChildViewById(root, R.id.value);
            if (valueView != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                SpinnerOptionViewBinding viewBinding = new SpinnerOptionViewBinding(titleView, valueView, layout);
                // Reads the title attribute from the XML; a missing one shows an empty title, and
                // the TypedArray is recycled once it has been read.
                TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SpinnerOptionView);
                Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026leable.SpinnerOptionView)");
                String title = typedArray.getString(R.styleable.SpinnerOptionView_title);
                titleView.setText(title == null ? "" : title);
                typedArray.recycle();
                Intrinsics.checkNotNullExpressionValue(layout, "viewSpinnerOption");
                this.popupMenu = new PopupMenu(getContext(), valueView);
                this.popupMenu.setOnMenuItemClickListener(new SpinnerMenuListener(this));
                layout.setOnClickListener(new FragmentClickListener(3, this));
                this.binding = viewBinding;
                // Starting with an empty list and -1 keeps getSelectedOption returning null until
                // setOptions runs.
                this.options = EmptyList.INSTANCE;
                this.selectedOptionIndex = -1;
                this.onOptionSelectedAction = NoOpOptionListener.INSTANCE;
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
