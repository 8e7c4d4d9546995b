/*
 * Shows a confirmation dialog whose layout the base DialogFragment inflates from the layout id
 * given to the constructor. The constructor only sets up a lazy read of the navigation arguments.
 * onCreate runs the injector and creates a DialogSizeDelegate. onViewCreated reads the arguments,
 * applies the cancelable flag, fills the message and button labels and attaches the click
 * listeners. This class first reads the arguments in onViewCreated, so a missing Bundle or
 * Parcelable fails there and not at construction.
 */
package com.quararen.main.presentation.ui.screens.confirmationDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.button.MaterialButton;
import com.quararen.architecture.presentation.DialogSizeDelegate;
import com.quararen.main.presentation.R;

import dialoglisteners.AcceptClickListener;

import app.presentation.argumentsettings.FragmentClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import app.ui.bindings.ButtonsTextBinding;

import app.di.FragmentInjectorHolder;

import app.garvonia.ConfirmationDialogGarvoNia;

import app.navigation.MainNavigator;

import nav.GarvoNia;

/**
 * Dialog with a message, an accept button (firstButton) and a decline button (secondButton), all
 * filled from the ConfirmationDialogGarvoNia in the fragment's arguments.
 */
public final class ConfirmationDialogFragment extends DialogFragment {

    public MainNavigator navigator;
    /**
     * Built by ConfirmationDialogBindingFactory, which calls requireView, so reading it is only
     * valid while the fragment has a view; this class reads it only in onViewCreated.
     */
    public final ViewBindingProperty viewBinding =
            FragmentViewBindings.viewBindingFragment(this, new ConfirmationDialogBindingFactory(1));
    /**
     * Kotlin lazy: the first getValue runs NavigationDtoReader and caches its result; if the
     * reader throws, nothing is cached and the next read tries again.
     */
    public final Lazy navigationDto;

    //region init
    public ConfirmationDialogFragment() {
        super(R.layout.frag_confirmation_dialog);
        final class NavigationDtoReader extends Lambda implements Function0 {
            public NavigationDtoReader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Both failures throw a checked Exception whose text starts with the class's
                // toString, for example "class app.garvonia.ConfirmationDialogGarvoNia is null";
                // the catch passes it on unchanged through sneakyThrow, since invoke cannot
                // declare checked exceptions.
                try {
                    Bundle arguments = ConfirmationDialogFragment.this.getArguments();
                    if (arguments == null) {
                        throw new Exception(String.valueOf(ConfirmationDialogGarvoNia.class)
                                + " is null (because arguments is null)");
                    }
                    // The value is only cast to GarvoNia here; the narrower cast to
                    // ConfirmationDialogGarvoNia happens in getArgs, so a wrong subtype fails
                    // there with ClassCastException.
                    GarvoNia argument = (GarvoNia) arguments.getParcelable("EXTRA_NAVIGATION_DTO");
                    if (argument == null) {
                        throw new Exception(String.valueOf(ConfirmationDialogGarvoNia.class) + " is null");
                    }
                    return argument;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The RuntimeException return type lets the caller write throw sneakyThrow(...),
                // so that branch visibly ends; the method itself never returns.
                throw (T) thrown;
            }
        }
        NavigationDtoReader reader = new NavigationDtoReader();
        // The read is deferred because arguments are normally attached with setArguments after the
        // constructor has run.
        navigationDto = LazyKt.lazy(reader);
    }
    //endregion

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The flag is kept by the fragment and also pushed onto its dialog, which may be null.
        boolean cancelable = getArgs().isCancelable;
        setCancelable(cancelable);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        ButtonsTextBinding binding =
                (ButtonsTextBinding) this.viewBinding.getValue(this, bindingDelegates[0]);

        // Argument fields map to views as message to text, acceptButton to firstButton and
        // declineButton to secondButton; each getArgs call returns the same cached object.
        binding.text.setText(getArgs().message);
        String acceptText = getArgs().acceptButton;
        MaterialButton firstButton = binding.firstButton;
        firstButton.setText(acceptText);
        String declineText = getArgs().declineButton;
        MaterialButton secondButton = binding.secondButton;
        secondButton.setText(declineText);
        firstButton.setOnClickListener(new AcceptClickListener(this));
        secondButton.setOnClickListener(
                new FragmentClickListener(1, this));
    }

    public final ConfirmationDialogGarvoNia getArgs() {
        return (ConfirmationDialogGarvoNia) this.navigationDto.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs right after super.onCreate, so the injector gets the fragment before any view
        // exists; the DialogSizeDelegate created next is not kept in a field.
        FragmentInjectorHolder.INSTANCE.getInjector().injectConfirmationDialog(this);
        new DialogSizeDelegate(this, 0.9F, null, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // super inflates the layout given to the constructor, and the inflated view is returned
        // unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Single entry describing the viewBinding property, passed to the delegate's getValue in
     * onViewCreated.
     */
    public static final KProperty<Object>[] bindingDelegates = new KProperty[]{
            new PropertyReference1Impl(ConfirmationDialogFragment.class,
                    "viewBinding", "getViewBinding()Lapp/ui/bindings/ButtonsTextBinding;", 0)
    };
}
