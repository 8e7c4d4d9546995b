/*
 * Hosts the description editing screen: a toolbar, an input field and a save button, bound through
 * DilemmaDescriptionBindingFactory. The constructor only wires lazy providers, so the navigation
 * DTO, the ViewModelStoreOwner and the view model are all resolved on first use. getViewModel is
 * first called in onViewCreated, after onCreate has run the injector. onViewCreated sets up the
 * action bar, the listeners and the insets, then hands the view model and the bindDescriptionState
 * reference to StateBinder. The keyboard is shown for the input field on each resume and hidden on
 * each pause.
 */
package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import statebinding.StateBinder;

import dilemma.BottomInsetsPaddingListener;
import dilemma.DescriptionAction;
import dilemma.DescriptionClickListener;
import dilemma.DescriptionTextWatcher;
import dilemma.ViewModelFactory;
import dilemma.TopInsetsPaddingListener;

import app.argument.binding.DilemmaFlowSuspendLambda;

import kotlin.collections.CollectionsKt;

import app.ui.window.ActionBarSetup;
import app.ui.window.InsetsInstaller;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.quararen.main.presentation.R;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import keyboard.KeyboardUtils;

import app.ui.bindings.FormBinding;

import app.di.FragmentInjectorHolder;

import nav.GarvoNia;

public final class DilemmaDescriptionFragment extends Fragment {

    /**
     * Read through VmFactoryProvider, which throws while this is null, so it has to be set before
     * the first getViewModel call.
     */
    public ViewModelFactory vmFactory;
    public final Lazy navigationDto;
    /**
     * The first getValue builds a ViewModelProvider from the store, factory and extras suppliers
     * and caches the result; the store returns an existing view model of this class if it already
     * holds one.
     */
    public final ViewModelLazy viewModelLazy;
    public final LifecycleViewBindingProperty viewBinding;

    public final DilemmaDescriptionVm getViewModel() {
        return (DilemmaDescriptionVm) this.viewModelLazy.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with the show in onResume on the same field; change both together.
        KeyboardUtils.hide(getBinding().inputField);
    }

    @Override
    public final void onResume() {
        super.onResume();
        KeyboardUtils.show(getBinding().inputField);
    }

    public DilemmaDescriptionFragment() {
        super(R.layout.frag_dilemma_description);
        final class NavigationDtoReader extends Lambda implements Function0 {
            public NavigationDtoReader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = DilemmaDescriptionFragment.this.getArguments();
                // Unlike the confirmation dialogs, a missing Bundle or key yields null instead of
                // throwing.
                return arguments != null ? (GarvoNia) arguments.getParcelable("EXTRA_NAVIGATION_DTO") : null;
            }
        }
        NavigationDtoReader reader = new NavigationDtoReader();
        this.navigationDto = LazyKt.lazy(reader);
        NavigationDtoProvider navigationDtoProvider =
                new NavigationDtoProvider(this);
        VmFactoryProvider vmFactoryProvider =
                new VmFactoryProvider(this);
        DilemmaDescriptionVmFactoryProvider dilemmaDescriptionVmFactoryProvider =
                new DilemmaDescriptionVmFactoryProvider(vmFactoryProvider,
                        navigationDtoProvider, this);
        FragmentOwnerProvider
                fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // Shared by the store and extras suppliers, so the owner is resolved only once; here the
        // owner is the fragment itself.
        Lazy owner = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentOwnerProvider));
        final KClass vmClass = Reflection.getOrCreateKotlinClass(DilemmaDescriptionVm.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner);
        CreationExtrasProvider extrasProvider =
                new CreationExtrasProvider(owner);
        // Nothing is created yet; the four arguments are only stored until the first getViewModel.
        this.viewModelLazy = new ViewModelLazy<>(vmClass, storeProvider, dilemmaDescriptionVmFactoryProvider,
                extrasProvider);
        this.viewBinding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new DilemmaDescriptionBindingFactory(1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActionBarSetup.setupActionBar(this, getBinding().toolbar, getString(R.string.dilemma_description_title),
                null, Boolean.TRUE, new DescriptionAction(this), 12);
        getBinding().inputField.addTextChangedListener(new DescriptionTextWatcher(this));
        getBinding().saveButton.setOnClickListener(new DescriptionClickListener(this));

        InsetsInstaller.installInsetsListener(getBinding().appBarLayout, TopInsetsPaddingListener.INSTANCE,
                true);
        InsetsInstaller.installInsetsListener(getBinding().rootView, BottomInsetsPaddingListener.INSTANCE,
                false);
        // Refers to this fragment's bindDescriptionState, a suspend function according to its
        // descriptor, as the one state binding passed to StateBinder.
        DilemmaFlowSuspendLambda dilemmaFlowSuspendLambda = new DilemmaFlowSuspendLambda(1,
                this, DilemmaDescriptionFragment.class, "bindDescriptionState",
                "bindDescriptionState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
        // This getViewModel is the first request in this class, so it creates the view model or
        // fetches it from the store.
        StateBinder.bind(this, getViewModel(),
                CollectionsKt.listOf(dilemmaFlowSuspendLambda));
    }

    public final FormBinding getBinding() {
        // Valid only while the fragment has a view, since the factory calls requireView.
        return (FormBinding) this.viewBinding.getValue(this, bindingDelegates[0]);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before onViewCreated, where the view model is first
        // requested.
        FragmentInjectorHolder.INSTANCE.getInjector()
                .injectDilemmaDescription(this);
    }

    public static final KProperty<Object>[] bindingDelegates = new KProperty[]{
            new PropertyReference1Impl(DilemmaDescriptionFragment.class, "viewBinding",
                    "getViewBinding()Lapp/ui/bindings/FormBinding;", 0)
    };
}
