/*
 * Drives the argument screen. The constructor chains lazy providers, so the nav args come from the
 * arguments bundle and the ArgumentVm comes from a factory that joins the injected factory with
 * those args, stored in this fragment's ViewModelStore. Lifecycle order matters: onCreate injects,
 * onCreateView turns on the options menu, and onViewCreated wires the toolbar, description text,
 * add button, importance slider, positive radio group and insets. onViewCreated then binds three
 * view-model state collectors. The delete menu item emits the view model's deleteEvent. The
 * keyboard is tied to resume and pause.
 */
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
import nav.GarvoNia;
import statebinding.StateBinder;
import app.ui.window.ActionBarSetup;
import app.ui.window.InsetsInstaller;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.google.android.material.slider.Slider;

import com.quararen.main.presentation.R;

public final class ArgumentFragment extends Fragment {
    /**
     * The property key that getViewBinding passes to bindingDelegate. Index 0 is the viewBinding
     * property built in the static block.
     */
    public static final KProperty<Object>[] bindingDelegates;
    /**
     * Kotlin lazy around NavArgsSource. If the initializer throws, nothing is cached and the next
     * getValue runs it again.
     */
    public final Lazy navArgs;
    /**
     * Read by ViewModelFactoryProvider whenever the view model factory is built; that provider
     * throws while this is still null.
     */
    public ArgumentViewModelFactory viewModelFactory;
    public final LifecycleViewBindingProperty bindingDelegate;
    /**
     * Creates or fetches ArgumentVm on first getValue and caches it afterwards.
     */
    public final ViewModelLazy viewModel;

    static {
        PropertyReference1Impl viewBindingProperty = new PropertyReference1Impl(ArgumentFragment.class, "viewBinding", "getViewBinding()Ldatabinding/FragArgumentBinding;", 0);
        bindingDelegates = new KProperty[]{viewBindingProperty};
    }

    /**
     * The constructor only wires lazy providers. Nav args and the injected factory are read when
     * the view model is first requested, so the injection in onCreate() must happen before getViewModel() is
     * called.
     */
    public ArgumentFragment() {
        // The layout id lets Fragment.onCreateView inflate frag_argument, which this class's
        // onCreateView returns through its super call.
        super(R.layout.frag_argument);
        NavArgsSource navArgsSource = new NavArgsSource();
        this.navArgs = LazyKt.lazy(navArgsSource);
        NavArgsProvider navArgsProvider = new NavArgsProvider(this);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        ViewModelFactoryCreator viewModelFactoryCreator = new ViewModelFactoryCreator(viewModelFactoryProvider, navArgsProvider, this);
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        // One owner lazy is shared by the store and extras providers, so both resolve the same
        // fragment, and only once.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(ownerFragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ArgumentVm.class);
        // On first getValue, ViewModelLazy gathers the store, the factory and the extras and asks
        // a ViewModelProvider for ArgumentVm. An instance already in the store is returned instead
        // of a new one, but the factory is still built, so injection is required even then.
        this.viewModel = new ViewModelLazy<>(viewModelClass, new ViewModelStoreProvider(ownerLazy), viewModelFactoryCreator, new CreationExtrasProvider(ownerLazy));
        // The binding property follows the fragment's view lifecycle; getViewBinding reads it
        // through bindingDelegates[0].
        this.bindingDelegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new ArgumentBindingFactory(1));
    }

    /**
     * Initializer for navArgs: it pulls the navigation parcelable out of the fragment's arguments
     * bundle.
     */
    public final class NavArgsSource extends Lambda implements Function0 {
        public NavArgsSource() {
            super(0);
        }

        /**
         * Throws when the fragment has no arguments bundle or the bundle lacks
         * EXTRA_NAVIGATION_DTO. Callers cast the result to ArgumentGarvoNia, so any other
         * NavigationDto type fails there.
         */
        @Override
        public Object invoke() {
            try {
                Bundle bundle = ArgumentFragment.this.getArguments();
                if (bundle == null) {
                    throw new Exception(ArgumentGarvoNia.class + " is null (because arguments is null)");
                }
                // A parcelable under this key that is not a GarvoNia fails this cast with
                // ClassCastException. The catch below passes it on unchanged.
                GarvoNia parcelable = (GarvoNia) bundle.getParcelable("EXTRA_NAVIGATION_DTO");
                if (parcelable != null) {
                    return parcelable;
                }
                throw new Exception(ArgumentGarvoNia.class + " is null");
            } catch (Throwable thrown) {
                // Every throwable, checked or not, leaves as the original object rather than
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

    public final ArgumentVm getViewModel() {
        // First call creates or fetches ArgumentVm through the lazy chain; later calls return the
        // cached instance.
        return (ArgumentVm) this.viewModel.getValue();
    }

    public final FragArgumentBinding getViewBinding() {
        // Works only while the fragment's view exists. onResume and onPause call it when the view
        // is present.
        return (FragArgumentBinding) this.bindingDelegate.getValue(this, bindingDelegates[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated and onOptionsItemSelected, the methods in this class that call
        // getViewModel.
        FragmentInjectorHolder.INSTANCE.getInjector().injectArgument(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Reading argumentId forces navArgs, so missing arguments throw here. The delete menu
        // appears only when an argumentId is present.
        if (((ArgumentGarvoNia) this.navArgs.getValue()).argumentId != null) {
            menuInflater.inflate(R.menu.menu_argument, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Without this, onCreateOptionsMenu is not called and the delete item never shows.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActionBarSetup.setupActionBar(this, getViewBinding().toolbar, getString(R.string.argument_title), null, Boolean.TRUE, new ClickActionLambda(0, this), 12);
        getViewBinding().detDescription.addTextChangedListener(new ArgumentTextWatcher(this));
        getViewBinding().btnAdd.setOnClickListener(new ArgumentClickListener(this));
        // Step 1 from 1 to 10 limits importance to the ten whole numbers 1, 2, … 10.
        Slider slider = getViewBinding().sImportance;
        slider.setStepSize(1.0f);
        slider.setValueFrom(1.0f);
        slider.setValueTo(10.0f);
        ArgumentSliderListener argumentSliderListener = new ArgumentSliderListener(this);
        slider.addOnChangeListener(argumentSliderListener);
        getViewBinding().rgPositives.setOnCheckedChangeListener(new ArgumentRadioListener(this));
        // Top system insets go to the app bar, bottom ones to the root view.
        InsetsInstaller.installInsetsListener(getViewBinding().appBarLayout, ApplyTopInsetsLambda.INSTANCE, true);
        InsetsInstaller.installInsetsListener(getViewBinding().rootView, ApplyBottomInsetsLambda.INSTANCE, false);
        // Binds three collectors to this fragment and the view model: description, importance and
        // is-positive state, each named by its method.
        StateBinder.bind(this, getViewModel(), CollectionsKt.listOf(new Function1[]{new ArgumentFlowSuspendLambda(1, this, ArgumentFragment.class, "bindDescriptionState", "bindDescriptionState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), new DilemmaFlowSuspendLambda(1, this, ArgumentFragment.class, "bindImportanceState", "bindImportanceState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), new SwitchFlowSuspendLambda(1, this, ArgumentFragment.class, "bindIsPositiveState", "bindIsPositiveState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")}));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only action_delete is handled here. Returning false for other items lets other menu
        // handlers process them.
        if (item.getItemId() == R.id.action_delete) {
            ArgumentVm vm = getViewModel();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            // Delete emits the view model's deleteEvent in this fragment's lifecycle scope.
            vm.deleteEvent.emit(scope, Unit.INSTANCE);
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the keyboard on the description field; onPause() hides it again.
        KeyboardUtils.show(getViewBinding().detDescription);
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hide(getViewBinding().detDescription);
    }
}
