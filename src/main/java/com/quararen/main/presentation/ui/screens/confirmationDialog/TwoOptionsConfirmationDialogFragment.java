package com.quararen.main.presentation.ui.screens.confirmationDialog;

import extensions.ScopeProvider;

import helpers.FragmentSetup;

import base.LazyValue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.google.android.material.button.MaterialButton;
import com.quararen.main.presentation.R;

import app.presentation.argumentsettings.ArgumentsClickListener;

import dialoglisteners.FirstButtonClickListener;
import dialoglisteners.ThirdButtonClickListener;

import functions.Function0;

import reflect.KProperty;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.PropertyReference1Impl;

import bindings.ViewBindingProperties;

import databinding.FragTwoOptionsConfirmationDialogBinding;

import app.di.FragmentInjectorHolder;

import app.garvonia.TwoOptionsConfirmationDialogGarvoNia;

import navigation.NavDto;

import navigator.MainNavigator;

/**
 * Dialog with a message, two option buttons and a decline button, all filled from the
 * TwoOptionsConfirmationDialogGarvoNia in the fragment's arguments.
 */
public final class TwoOptionsConfirmationDialogFragment extends DialogFragment {

    public MainNavigator mainNavigator;
    /**
     * The binding is built by TwoOptionsConfirmationDialogBindingFactory on first read through
     * bindingDelegates[0].
     */
    public final LifecycleViewBindingProperty viewBinding =
            ViewBindingProperties.viewBinding(this,
                    new TwoOptionsConfirmationDialogBindingFactory(1));
    /**
     * Read once, on the first getArgs() call. The reader throws instead of returning null.
     */
    public final LazyValue navigationDto;

    //region init
    public TwoOptionsConfirmationDialogFragment() {
        super(R.layout.frag_two_options_confirmation_dialog);
        // Reads "EXTRA_NAVIGATION_DTO". A missing bundle and a missing entry fail with different
        // messages that both name the expected class.
        final class NavigationDtoReader extends Lambda implements Function0 {
            public NavigationDtoReader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                try {
                    Bundle arguments = TwoOptionsConfirmationDialogFragment.this.q;
                    if (arguments == null) {
                        throw new Exception(String.valueOf(TwoOptionsConfirmationDialogGarvoNia.class)
                                + " is null (because arguments is null)");
                    }
                    NavDto argument = (NavDto) arguments.getParcelable("EXTRA_NAVIGATION_DTO");
                    if (argument == null) {
                        throw new Exception(String.valueOf(TwoOptionsConfirmationDialogGarvoNia.class) + " is null");
                    }
                    return argument;
                } catch (Throwable thrown) {
                    // Rethrows the original throwable unchanged so callers see its real type.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        NavigationDtoReader reader = new NavigationDtoReader();
        navigationDto = new LazyValue<>(reader);
    }
    //endregion

    @Override
    public final void L(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flag is kept in n0 and also pushed onto s0 when s0 is non-null.
        boolean cancelable = n0 = getArgs().isCancelable;
        Dialog dialog = this.s0;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        KProperty<Object> property = bindingDelegates[0];
        FragTwoOptionsConfirmationDialogBinding binding =
                (FragTwoOptionsConfirmationDialogBinding) this.viewBinding.getValue(this, property);

        // Roles differ from ConfirmationDialogFragment. Here firstButton declines, secondButton
        // shows the first option and thirdButton the second. Keep each text beside its listener.
        binding.text.setText(getArgs().message);
        String firstOptionText = getArgs().firstOptionButton;
        MaterialButton secondButton = binding.secondButton;
        secondButton.setText(firstOptionText);
        String secondOptionText = getArgs().secondOptionButton;
        MaterialButton thirdButton = binding.thirdButton;
        thirdButton.setText(secondOptionText);
        String declineText = getArgs().declineButton;
        MaterialButton firstButton = binding.firstButton;
        firstButton.setText(declineText);

        secondButton.setOnClickListener(new ArgumentsClickListener(this, 1));
        thirdButton.setOnClickListener(new ThirdButtonClickListener(0, this));
        firstButton.setOnClickListener(new FirstButtonClickListener(0, this));
    }

    /**
     * Fails if the arguments or the entry are missing, or if the stored NavDto is another type.
     */
    public final TwoOptionsConfirmationDialogGarvoNia getArgs() {
        return (TwoOptionsConfirmationDialogGarvoNia) this.navigationDto.getValue();
    }

    @Override
    public final void w(Bundle bundle) {
        super.w(bundle);
        FragmentInjectorHolder.INSTANCE.getInjector().injectTwoOptionsConfirmationDialog(this);
        ScopeProvider.configure(this, null, 7);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // super inflates the constructor's layout. FragmentSetup runs afterwards, and the view is
        // returned as is.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        FragmentSetup.setUp(this);
        return view;
    }

    /**
     * Property reference passed to the binding delegate. Index 0 is the only entry.
     */
    public static final KProperty<Object>[] bindingDelegates = new KProperty[]{
            new PropertyReference1Impl(TwoOptionsConfirmationDialogFragment.class,
                    "getViewBinding()Lcom/quararen/main/presentation/databinding/FragTwoOptionsConfirmationDialogBinding;")
    };
}
