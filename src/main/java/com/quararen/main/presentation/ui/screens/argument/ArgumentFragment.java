package com.quararen.main.presentation.ui.screens.argument;

import app.argument.binding.ApplyBottomInsetsLambda;
import app.argument.binding.ApplyTopInsetsLambda;
import app.argument.binding.ArgumentClickListener;
import app.argument.binding.ArgumentFlowSuspendLambda;
import app.argument.binding.ArgumentRadioListener;
import app.argument.binding.ArgumentSliderListener;
import app.argument.binding.ArgumentTextWatcher;
import app.argument.binding.ArgumentViewModelFactory;
import app.argument.binding.ClickActionLambda;
import app.argument.binding.DilemmaFlowSuspendLambda;
import app.argument.binding.SwitchFlowSuspendLambda;
import databinding.FragArgumentBinding;
import app.di.FragmentInjectorHolder;
import keyboard.KeyboardUtils;
import app.garvonia.ArgumentGarvoNia;
import navigation.NavigationDto;
import statebinding.StateBinder;
import app.ui.window.ActionBarSetup;
import app.ui.window.InsetsInstaller;

import R5.i_2;
import R5.l_2;

import S5.h_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.k_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Q_2;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.google.android.material.slider.Slider;

import com.quararen.main.presentation.R;

import e6.g_2;
import e6.j_2;
import e6.m_2;
import e6.r_2;

/**
 * Screen for entering an argument. A delete action appears only when the nav DTO carries an
 * argumentId.
 */
public final class ArgumentFragment extends k_2 {
    public static final k6.d_2<Object>[] $$delegatedProperties;
    public final i_2 navArgs;
    public ArgumentViewModelFactory viewModelFactory;
    public final LifecycleViewBindingProperty bindingDelegate;
    public final Q_2 viewModel;

    static {
        m_2 viewBindingProperty = new m_2(ArgumentFragment.class, "getViewBinding()Lcom/quararen/main/presentation/databinding/FragArgumentBinding;");
        // Holds one delegated property, and getViewBinding reads it at index 0.
        $$delegatedProperties = new k6.d_2[]{viewBindingProperty};
    }

    /**
     * The constructor only wires lazy providers. Nav args and the injected factory are read when
     * the view model is first requested, so the injection in w() must happen before getVm() is
     * called.
     */
    public ArgumentFragment() {
        super(2131427377);
        NavArgsSource navArgsSource = new NavArgsSource();
        this.navArgs = new i_2<>(navArgsSource);
        NavArgsProvider navArgsProvider = new NavArgsProvider(this);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        ViewModelFactoryCreator viewModelFactoryCreator = new ViewModelFactoryCreator(viewModelFactoryProvider, navArgsProvider, this);
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        R5.d_2 ownerLazy = R5.e_2.d(new StoreOwnerProvider(ownerFragmentProvider));
        e6.d_2 viewModelClass = r_2.a(ArgumentVm.class);
        this.viewModel = new Q_2<>(viewModelClass, new ViewModelStoreProvider(ownerLazy), viewModelFactoryCreator, new CreationExtrasProvider(ownerLazy));
        this.bindingDelegate = S5.e_2.a(this, new ViewBindingFactory(1));
    }

    public final class NavArgsSource extends j_2 implements d6.a_2 {
        public NavArgsSource() {
            super(0);
        }

        /**
         * Throws when the fragment has no arguments bundle or the bundle lacks
         * EXTRA_NAVIGATION_DTO. Callers cast the result to ArgumentGarvoNia, so any other
         * NavigationDto type fails there.
         */
        @Override // d6.a_2
        public Object c() {
            try {
                Bundle bundle = ArgumentFragment.this.q;
                if (bundle == null) {
                    throw new Exception(ArgumentGarvoNia.class + " is null (because arguments is null)");
                }
                NavigationDto parcelable = (NavigationDto) bundle.getParcelable("EXTRA_NAVIGATION_DTO");
                if (parcelable != null) {
                    return parcelable;
                }
                throw new Exception(ArgumentGarvoNia.class + " is null");
            } catch (Throwable thrown) {
                // The original exception, checked or not, reaches the caller unchanged rather than
                // wrapped.
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final ArgumentVm getVm() {
        return (ArgumentVm) this.viewModel.getValue();
    }

    public final FragArgumentBinding getViewBinding() {
        return (FragArgumentBinding) this.bindingDelegate.a(this, $$delegatedProperties[0]);
    }

    @Override // androidx.fragment.app.k_2
    public void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
        FragmentInjectorHolder.instance.getInjector().inject(this);
    }

    @Override // androidx.fragment.app.k_2
    public void x(Menu menu, MenuInflater menuInflater) {
        e6.i_2.e(menu, "menu");
        e6.i_2.e(menuInflater, "inflater");
        // The delete menu is inflated only when editing an existing argument, not when creating
        // one.
        if (((ArgumentGarvoNia) this.navArgs.getValue()).argumentId != null) {
            menuInflater.inflate(2131558400, menu);
        }
    }

    @Override // androidx.fragment.app.k_2
    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e6.i_2.e(inflater, "inflater");
        U();
        return super.y(inflater, container, savedInstanceState);
    }

    @Override // androidx.fragment.app.k_2
    public void L(View view) {
        e6.i_2.e(view, "view");
        ActionBarSetup.setupActionBar$default(this, getViewBinding().toolbar, l(2131886125), null, Boolean.TRUE, new ClickActionLambda(0, this), 12);
        getViewBinding().detDescription.addTextChangedListener(new ArgumentTextWatcher(this));
        getViewBinding().btnAdd.setOnClickListener(new ArgumentClickListener(this));
        Slider slider = getViewBinding().sImportance;
        // Importance is limited to whole values from 1 through 10.
        slider.setStepSize(1.0f);
        slider.setValueFrom(1.0f);
        slider.setValueTo(10.0f);
        ArgumentSliderListener argumentSliderListener = new ArgumentSliderListener(this);
        slider.w.add(argumentSliderListener);
        RadioGroup rgPositives = getViewBinding().rgPositives;
        rgPositives.setOnCheckedChangeListener(new ArgumentRadioListener(this));
        InsetsInstaller.installInsetsListener(getViewBinding().appBarLayout, ApplyTopInsetsLambda.APPLY_TOP_INSETS, true);
        InsetsInstaller.installInsetsListener(getViewBinding().rootView, ApplyBottomInsetsLambda.APPLY_BOTTOM_INSETS, false);
        // Binds the description, importance and positive/negative states of the view model to this
        // fragment.
        StateBinder.bind(this, getVm(), h_2.f(new g_2[]{new ArgumentFlowSuspendLambda(1, this, ArgumentFragment.class, "bindDescriptionState", "bindDescriptionState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), new DilemmaFlowSuspendLambda(1, this, ArgumentFragment.class, "bindImportanceState", "bindImportanceState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), new SwitchFlowSuspendLambda(1, ArgumentFragment.class, this, "bindIsPositiveState", "bindIsPositiveState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")}));
    }

    @Override // androidx.fragment.app.k_2
    public boolean D(MenuItem item) {
        e6.i_2.e(item, "item");
        // Only the delete item is handled and returns true; every other item returns false.
        if (item.getItemId() == R.id.action_delete) {
            ArgumentVm vm = getVm();
            LifecycleCoroutineScopeImpl scope = H.a_2.b(this);
            l_2 unit = l_2.a;
            // Delete emits the view model's successEvent in this fragment's lifecycle scope.
            vm.successEvent.emit(scope, unit);
            return true;
        }
        return false;
    }

    @Override // androidx.fragment.app.k_2
    public void H() {
        // Shows the keyboard on the description field; E() hides it again.
        KeyboardUtils.showKeyboard(getViewBinding().detDescription);
        this.P = true;
    }

    @Override // androidx.fragment.app.k_2
    public void E() {
        KeyboardUtils.hideKeyboard(getViewBinding().detDescription);
        this.P = true;
    }
}
