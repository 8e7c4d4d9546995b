/*
 * Dialog for choosing how arguments are sorted. The constructor wires a ViewModelLazy from the
 * provider lambdas in this package and a view binding delegate backed by FragmentBinder. onCreate
 * injects dependencies and sizes the dialog, and onCreateView inflates the layout handed to the
 * superclass. onViewCreated fills the spinner with one label per entry of sortTypes, attaches the
 * spinner and button handlers, and starts collecting the view model through a collector adapter
 * for bindArgumentsSortTypeState. The order matters: the view model is built on its first read in
 * onViewCreated, which needs the factory injected in onCreate.
 */
package com.quararen.main.presentation.ui.screens.argumentsSettingsDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.quararen.architecture.presentation.DialogSizeDelegate;
import com.quararen.main.presentation.R;
import com.quararen.main.presentation.databinding.FragArgumentsSettingsDialogBinding;

import app.presentation.argumentsettings.ArgumentsClickListener;
import app.presentation.argumentsettings.ArgumentsSettingsVmFactory;
import app.presentation.argumentsettings.CollectorAdapter;
import app.presentation.argumentsettings.FragmentClickListener;
import app.presentation.argumentsettings.OptionSelectedHandler;

import app.di.FragmentInjectorHolder;

import flows.CollectFlowsKt;




import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;


import app.uimodel.SortTypeUi;

import app.navigation.MainNavigator;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentsSettingsDialogFragment extends DialogFragment {

    /**
     * Index 0 holds the binding property read through the view binding delegate in onViewCreated.
     */
    public static final KProperty<Object>[] viewBindingProperties;

    /**
     * Both stay null after construction; vmFactory is read through VmFactoryGetter only when the
     * view model is first built.
     */
    public ArgumentsSettingsVmFactory vmFactory;
    public MainNavigator mainNavigator;

    public final ViewModelLazy viewModel;
    public final LifecycleViewBindingProperty<ArgumentsSettingsDialogFragment, FragArgumentsSettingsDialogBinding> binding;

    public final List<SortTypeUi> sortTypes;

    static {
        // A reference to a property named viewBinding on this class, with its getter descriptor;
        // it serves only as the KProperty key passed to binding.getValue.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ArgumentsSettingsDialogFragment.class, "viewBinding",
                "getViewBinding()Lcom/quararen/main/presentation/databinding/FragArgumentsSettingsDialogBinding;", 0);
        viewBindingProperties = new KProperty[]{bindingProperty};
    }

    public ArgumentsSettingsDialogFragment() {
        // Passing the layout id makes DialogFragment inflate frag_arguments_settings_dialog in
        // onCreateView, which is why onCreateView only calls super.
        super(R.layout.frag_arguments_settings_dialog);
        // VmFactoryGetter reads the injected factory and VmFactoryProvider wraps it;
        // FragmentProvider feeds StoreOwnerProvider, whose result the lazy below caches.
        VmFactoryGetter vmFactoryGetter = new VmFactoryGetter(this);
        VmFactoryProvider vmFactoryProvider = new VmFactoryProvider(vmFactoryGetter, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store owner is resolved once and shared by the store and extras producers.
        Lazy storeOwnerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ArgumentsSettingsVm.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(storeOwnerLazy);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(storeOwnerLazy);
        // Lazy, so the view model is created on first getValue; by then vmFactory must already be
        // injected in onCreate, or VmFactoryGetter throws.
        viewModel = new ViewModelLazy<>(viewModelClass, viewModelStoreProvider, vmFactoryProvider, creationExtrasProvider);
        // The delegate builds the binding by calling FragmentBinder with this fragment;
        // FragmentBinder calls requireView, so the binding can be read only once the view exists,
        // as in onViewCreated.
        binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new FragmentBinder(1));
        // The spinner labels in onViewCreated are built in this list's order, so spinner positions follow it.
        sortTypes = CollectionsKt.listOf(new SortTypeUi[]{SortTypeUi.ByTime, SortTypeUi.ByImportance});
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // collectionSizeOrDefault returns the list's size, so the label list is sized for exactly
        // the two sort types.
        ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.sortTypes, 10));
        for (SortTypeUi sortType : this.sortTypes) {
            // Each label comes from its type's string resource, so with the current list, position
            // 0 shows ByTime's label and position 1 shows ByImportance's.
            labels.add(getString(sortType.getLabelRes()));
        }
        FragArgumentsSettingsDialogBinding spinnerBinding = this.binding.getValue(this, viewBindingProperties[0]);
        spinnerBinding.spinner.setOptions(labels);
        spinnerBinding.spinner.setOnOptionSelectedAction(new OptionSelectedHandler(this));
        FragArgumentsSettingsDialogBinding buttonsBinding = this.binding.getValue(this, viewBindingProperties[0]);
        buttonsBinding.firstButton.setOnClickListener(new FragmentClickListener(0, this));
        buttonsBinding.secondButton.setOnClickListener(new ArgumentsClickListener(this, 0));

        // The view model's jobs start with the dialog's lifecycle; the spinner follows its state
        // while the view is started.
        CollectFlowsKt.collectFlows(this, (ArgumentsSettingsVm) this.viewModel.getValue(), (List) CollectionsKt.listOf(new CollectorAdapter(1, this, ArgumentsSettingsDialogFragment.class, "bindArgumentsSortTypeState", "bindArgumentsSortTypeState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, then this fragment is handed to the injector; onCreate comes
        // before onViewCreated, where the view model is first read.
        FragmentInjectorHolder.INSTANCE.getInjector().injectArgumentsSettingsDialog(this);
        new DialogSizeDelegate(this, 0.95F, null, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails this check before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
