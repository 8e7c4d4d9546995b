package com.quararen.main.presentation.ui.screens.dilemmaDescription;

import helpers.Coroutines;

import dilemma.BottomInsetsPaddingListener;
import dilemma.DescriptionAction;
import dilemma.DescriptionClickListener;
import dilemma.DescriptionTextWatcher;
import descriptionui.DescriptionVmFactory;
import dilemma.TopInsetsPaddingListener;

import app.argument.binding.DilemmaFlowSuspendLambda;

import flowbinding.SuspendWrapper;

import app.ui.window.ActionBarSetup;
import app.ui.window.InsetsInstaller;

import base.Lazy;
import base.LazyFactory;
import base.LazyValue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.quararen.main.presentation.R;

import functions.Function0;

import reflect.KProperty;

import runtime.ClassReference;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.PropertyReference1Impl;
import runtime.Reflection;

import bindings.ViewBindingProperties;

import input.InputHelper;

import databinding.FragDilemmaDescriptionBinding;

import app.di.FragmentInjectorHolder;

import navigation.NavDto;

/**
 * Screen for editing a dilemma's description, with a toolbar, an input field and a save button,
 * driven by DilemmaDescriptionVm.
 */
public final class DilemmaDescriptionFragment extends Fragment {

    /**
     * Must be set before the view model is first requested. VmFactoryProvider throws
     * UninitializedPropertyAccessException while it is null.
     */
    public DescriptionVmFactory vmFactory;
    /**
     * Unlike the dialog fragments, this reader returns null for a missing bundle or entry instead
     * of throwing.
     */
    public final LazyValue navigationDto;
    public final ViewModelLazy viewModelLazy;
    public final LifecycleViewBindingProperty viewBinding;

    public final DilemmaDescriptionVm getViewModel() {
        return (DilemmaDescriptionVm) this.viewModelLazy.getValue();
    }

    @Override
    public final void E() {
        // Paired with the unbind in H on the same field; change both together.
        InputHelper.bind(getBinding().inputField);
        P = true;
    }

    @Override
    public final void H() {
        InputHelper.unbind(getBinding().inputField);
        P = true;
    }

    public DilemmaDescriptionFragment() {
        super(R.layout.frag_dilemma_description);
        final class NavigationDtoReader extends Lambda implements Function0 {
            public NavigationDtoReader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = DilemmaDescriptionFragment.this.q;
                return arguments != null ? (NavDto) arguments.getParcelable("EXTRA_NAVIGATION_DTO") : null;
            }
        }
        NavigationDtoReader reader = new NavigationDtoReader();
        this.navigationDto = new LazyValue<>(reader);
        // ViewModelLazy runs none of these providers until it is first read. vmFactory and the
        // arguments only need to be ready at that point.
        NavigationDtoProvider navigationDtoProvider =
                new NavigationDtoProvider(this);
        VmFactoryProvider vmFactoryProvider =
                new VmFactoryProvider(this);
        DilemmaDescriptionVmFactoryProvider dilemmaDescriptionVmFactoryProvider =
                new DilemmaDescriptionVmFactoryProvider(vmFactoryProvider,
                        navigationDtoProvider, this);
        FragmentOwnerProvider
                fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // The owner is this fragment. The store provider and the extras provider share it, so the
        // view model lives in this fragment's store.
        Lazy owner = LazyFactory.lazy(new ViewModelStoreOwnerProvider(fragmentOwnerProvider));
        final ClassReference vmClass = Reflection.getOrCreateKotlinClass(DilemmaDescriptionVm.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner);
        CreationExtrasProvider extrasProvider =
                new CreationExtrasProvider(owner);
        this.viewModelLazy = new ViewModelLazy<>(vmClass, storeProvider, dilemmaDescriptionVmFactoryProvider,
                extrasProvider);
        this.viewBinding = ViewBindingProperties.viewBinding(this, new DilemmaDescriptionBindingFactory(1));
    }

    @Override
    public final void L(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActionBarSetup.setupActionBar(this, getBinding().toolbar, l(2131886183),
                null, Boolean.TRUE, new DescriptionAction(this), 12);
        getBinding().inputField.addTextChangedListener(new DescriptionTextWatcher(this));
        getBinding().saveButton.setOnClickListener(new DescriptionClickListener(this));

        // The app bar takes the top insets and the root layout the bottom ones.
        InsetsInstaller.installInsetsListener(getBinding().appBarLayout, TopInsetsPaddingListener.INSTANCE,
                true);
        InsetsInstaller.installInsetsListener(getBinding().rootLayout, BottomInsetsPaddingListener.INSTANCE,
                false);
        // The strings must match the name and JVM signature of bindDescriptionState. Renaming that
        // method means updating both.
        DilemmaFlowSuspendLambda dilemmaFlowSuspendLambda = new DilemmaFlowSuspendLambda(1,
                this, DilemmaDescriptionFragment.class, "bindDescriptionState",
                "bindDescriptionState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
        Coroutines.bind(this, getViewModel(),
                SuspendWrapper.wrap(dilemmaFlowSuspendLambda));
    }

    /**
     * Every access goes through the delegate. The first access builds the binding with
     * DilemmaDescriptionBindingFactory.
     */
    public final FragDilemmaDescriptionBinding getBinding() {
        KProperty<Object> property = bindingDelegates[0];
        return (FragDilemmaDescriptionBinding) this.viewBinding.getValue(this, property);
    }

    @Override
    public final void w(Bundle p0) {
        super.w(p0);
        FragmentInjectorHolder.INSTANCE.getInjector()
                .injectDilemmaDescription(this);
    }

    public static final KProperty<Object>[] bindingDelegates = new KProperty[]{
            new PropertyReference1Impl(DilemmaDescriptionFragment.class,
                    "getViewBinding()Lcom/quararen/main/presentation/databinding/FragDilemmaDescriptionBinding;")
    };
}
