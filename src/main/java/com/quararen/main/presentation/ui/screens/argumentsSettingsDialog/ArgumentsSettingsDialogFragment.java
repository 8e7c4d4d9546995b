package com.quararen.main.presentation.ui.screens.argumentsSettingsDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j_2;
import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.quararen.main.presentation.R;
import com.quararen.main.presentation.databinding.FragArgumentsSettingsDialogBinding;

import app.presentation.argumentsettings.ArgumentsClickListener;
import app.presentation.argumentsettings.ArgumentsSettingsVmFactory;
import app.presentation.argumentsettings.CollectorAdapter;
import app.presentation.argumentsettings.FragmentClickListener;
import app.presentation.argumentsettings.OptionSelectedHandler;

import app.di.FragmentInjectorHolder;

import support.Support;

import launcher.CoroutineLauncher;
import launcher.ViewHooks;

import flows.FlowFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import e6.m_2;
import e6.r_2;

import sorting.SortType;

import navigation.MainNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with a sort-type spinner and two buttons; its view model comes from the injected
 * vmFactory.
 */
public final class ArgumentsSettingsDialogFragment extends j_2 {

    /**
     * Index 0 holds the binding property read through the view binding delegate in L.
     */
    public static final KProperty<Object>[] viewBindingProperties;

    public ArgumentsSettingsVmFactory vmFactory;
    public MainNavigator mainNavigator;

    public final ViewModelLazy viewModel;
    public final LifecycleViewBindingProperty<ArgumentsSettingsDialogFragment, FragArgumentsSettingsDialogBinding> binding;

    public final List<SortType> sortTypes;

    static {
        m_2 bindingProperty = new m_2(ArgumentsSettingsDialogFragment.class,
                "getViewBinding()Lcom/quararen/main/presentation/databinding/FragArgumentsSettingsDialogBinding;");
        viewBindingProperties = new KProperty[]{bindingProperty};
    }

    public ArgumentsSettingsDialogFragment() {
        super(R.layout.frag_arguments_settings_dialog);
        VmFactoryGetter vmFactoryGetter = new VmFactoryGetter(this);
        VmFactoryProvider vmFactoryProvider = new VmFactoryProvider(vmFactoryGetter, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store owner is resolved once and shared by the store and extras producers.
        Lazy storeOwnerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        e6.d_2 viewModelClass = r_2.a(ArgumentsSettingsVm.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(storeOwnerLazy);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(storeOwnerLazy);
        // Lazy, so the view model is created on first getValue; by then vmFactory must already be
        // injected in w, or VmFactoryGetter throws.
        viewModel = new ViewModelLazy<>(viewModelClass, viewModelStoreProvider, vmFactoryProvider, creationExtrasProvider);
        binding = S5.e_2.a(this, new FragmentBinder(1));
        // The spinner labels in L are built in this list's order, so spinner positions follow it.
        sortTypes = CollectionsKt.listOf(new SortType[]{SortType.ByName.INSTANCE, SortType.ByDate.INSTANCE});
    }

    @Override
    public final void L(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // One label per sort type, read from its labelRes in the same order as sortTypes.
        Iterable<SortType> sortTypeIterable = this.sortTypes;
        ArrayList<String> labels = new ArrayList<>(S5.i_2.i(sortTypeIterable));
        for (SortType sortType : sortTypeIterable) {
            labels.add(l(sortType.labelRes));
        }
        FragArgumentsSettingsDialogBinding spinnerBinding = this.binding.getValue(this, viewBindingProperties[0]);
        spinnerBinding.spinner.setOptions(labels);
        spinnerBinding.spinner.setOnOptionSelectedAction(new OptionSelectedHandler(this));
        FragArgumentsSettingsDialogBinding spinnerBinding2 = (FragArgumentsSettingsDialogBinding) this.binding.getValue(this, viewBindingProperties[0]);
        spinnerBinding2.firstButton.setOnClickListener(new FragmentClickListener(0, this));
        spinnerBinding2.secondButton.setOnClickListener(new ArgumentsClickListener(this, 0));

        CoroutineLauncher.bindState(this, (ArgumentsSettingsVm) this.viewModel.getValue(), FlowFactory.create(new CollectorAdapter(1, this, ArgumentsSettingsDialogFragment.class, "bindArgumentsSortTypeState", "bindArgumentsSortTypeState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)));
    }

    @Override
    public final void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
        // Fills vmFactory and mainNavigator; this must run before the view model is first read.
        FragmentInjectorHolder.instance.getInjector().inject(this);
        Support.setWidthPercent(this, 0.95F, 6);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View onCreateView = super.y(inflater, container, savedInstanceState);
        ViewHooks.attach(this);
        return onCreateView;
    }

}
