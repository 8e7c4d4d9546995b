/*
 * Shows a dialog with a message, two option buttons and a decline button, inflated by the base
 * DialogFragment from the layout passed to the constructor. The navigation arguments are read
 * lazily from the "EXTRA_NAVIGATION_DTO" Parcelable on the first getArgs call, which in this class
 * happens in onViewCreated. Before that, onCreate hands the fragment to the injector and creates a
 * DialogSizeDelegate. onViewCreated then applies the cancelable flag and copies the texts into the
 * binding from TwoOptionsConfirmationDialogBindingFactory. It also attaches one click listener to
 * each button.
 */
package com.quararen.main.presentation.ui.screens.confirmationDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.google.android.material.button.MaterialButton;
import com.quararen.architecture.presentation.DialogSizeDelegate;
import com.quararen.main.presentation.R;

import app.presentation.argumentsettings.ArgumentsClickListener;

import dialoglisteners.FirstButtonClickListener;
import dialoglisteners.ThirdButtonClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import app.ui.bindings.DialogButtonsBinding;

import app.di.FragmentInjectorHolder;

import app.garvonia.TwoOptionsConfirmationDialogGarvoNia;

import app.navigation.MainNavigator;

import nav.GarvoNia;

/**
 * Dialog with a message, two option buttons and a decline button, all filled from the
 * TwoOptionsConfirmationDialogGarvoNia in the fragment's arguments.
 */
public final class TwoOptionsConfirmationDialogFragment extends DialogFragment {

    public MainNavigator navigator;
    /**
     * The cast fails at construction with ClassCastException if viewBindingFragment returns
     * another property type; the binding is only readable while the view exists, because the
     * factory calls requireView.
     */
    public final LifecycleViewBindingProperty viewBinding =
            (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this,
                    new TwoOptionsConfirmationDialogBindingFactory(1));
    /**
     * Kotlin lazy: the first read runs NavigationDtoReader and caches the result; a read that
     * throws caches nothing, so the next read retries.
     */
    public final Lazy navigationDto;

    //region init
    public TwoOptionsConfirmationDialogFragment() {
        // Passing the layout id makes the base onCreateView inflate it.
        super(R.layout.frag_two_options_confirmation_dialog);
        final class NavigationDtoReader extends Lambda implements Function0 {
            public NavigationDtoReader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // A missing Bundle and a missing Parcelable both throw a checked Exception, such
                // as "class app.garvonia.TwoOptionsConfirmationDialogGarvoNia is null"; the catch
                // rethrows it unchanged through sneakyThrow.
                try {
                    Bundle arguments = TwoOptionsConfirmationDialogFragment.this.getArguments();
                    if (arguments == null) {
                        throw new Exception(String.valueOf(TwoOptionsConfirmationDialogGarvoNia.class)
                                + " is null (because arguments is null)");
                    }
                    GarvoNia argument = (GarvoNia) arguments.getParcelable("EXTRA_NAVIGATION_DTO");
                    if (argument == null) {
                        throw new Exception(String.valueOf(TwoOptionsConfirmationDialogGarvoNia.class) + " is null");
                    }
                    return argument;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        NavigationDtoReader reader = new NavigationDtoReader();
        // Nothing is read here, because arguments are usually attached with setArguments after
        // construction.
        navigationDto = LazyKt.lazy(reader);
    }
    //endregion

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flag is kept by the fragment and also pushed onto its dialog when there is one.
        boolean cancelable = getArgs().isCancelable;
        setCancelable(cancelable);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        DialogButtonsBinding binding =
                (DialogButtonsBinding) this.viewBinding.getValue(this, bindingDelegates[0]);

        binding.text.setText(getArgs().message);
        // Binding fields are named by position, not role: secondButton shows firstOptionButton,
        // thirdButton shows secondOptionButton and firstButton shows declineButton, matching the
        // order in which the factory passes them.
        String firstOptionText = getArgs().firstOptionButton;
        MaterialButton secondButton = binding.secondButton;
        secondButton.setText(firstOptionText);
        String secondOptionText = getArgs().secondOptionButton;
        MaterialButton thirdButton = binding.thirdButton;
        thirdButton.setText(secondOptionText);
        String declineText = getArgs().declineButton;
        MaterialButton firstButton = binding.firstButton;
        firstButton.setText(declineText);

        // The listeners follow the same order as the texts above: first option, second option,
        // then decline.
        secondButton.setOnClickListener(new ArgumentsClickListener(this, 1));
        thirdButton.setOnClickListener(new ThirdButtonClickListener(0, this));
        firstButton.setOnClickListener(new FirstButtonClickListener(0, this));
    }

    public final TwoOptionsConfirmationDialogGarvoNia getArgs() {
        // The first call triggers NavigationDtoReader; a stored GarvoNia of another subtype fails
        // here with ClassCastException.
        return (TwoOptionsConfirmationDialogGarvoNia) this.navigationDto.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs after super.onCreate and before any view exists; the DialogSizeDelegate
        // on the next line is not stored.
        FragmentInjectorHolder.INSTANCE.getInjector().injectTwoOptionsConfirmationDialog(this);
        new DialogSizeDelegate(this, 0.9F, null, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // super inflates the constructor's layout, and the view is returned as is.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    public static final KProperty<Object>[] bindingDelegates = new KProperty[]{
            new PropertyReference1Impl(TwoOptionsConfirmationDialogFragment.class,
                    "viewBinding", "getViewBinding()Lapp/ui/bindings/DialogButtonsBinding;", 0)
    };
}
