/*
 * Hosts the menu screen: a drawer with a toolbar, a header and four navigation buttons, each wired
 * to an action object that receives this fragment. The view binding is built lazily from the
 * fragment's view by MenuBindingFactory. The view model is resolved lazily from the activity's
 * ViewModelStore through a factory chain that reads the injected vmFactory. Construction sets up
 * both lazies and a back handler, onCreate injects dependencies, and onViewCreated configures the
 * toolbar, drawer toggle, click actions, insets and state binding. Because neither lazy resolves
 * before first use, injection only has to finish before onViewCreated.
 */
package com.quararen.main.presentation.ui.screens.menu;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelLazy;

import app.di.FragmentInjectorHolder;
import app.dilemma.DilemmaOrMenuAction;
import app.dilemma.TopInsetsListener;
import app.menu.actions.BindMenuDestinationStateReference;
import app.menu.actions.ProFeaturesButtonAction;
import app.menu.actions.MenuDrawerToggle;
import app.menu.actions.MenuVmFactory;
import app.menu.actions.TrashButtonAction;
import app.menu.actions.SettingsButtonAction;
import app.ui.bindings.DrawerBinding;
import app.ui.window.ActionBarSetup;
import app.ui.window.InsetsInstaller;

import app.navigation.MenuNavigator;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.quararen.architecture.navigation.Navigator;
import com.quararen.architecture.navigation.OnBackPressedDelegate;
import com.quararen.main.presentation.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import statebinding.StateBinder;

import app.presentation.argumentsettings.FragmentClickListener;

/**
 * Menu screen with a drawer, toolbar and three navigation buttons. vmFactory and menuNavigator are
 * filled by injection in onCreate and must be set before the view model or the back handler is used.
 */
public final class MenuFragment extends Fragment {
    /**
     * Holds the KProperty that getBinding passes to viewBindingDelegate as its key; index 0 is the
     * only entry.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public MenuVmFactory vmFactory;
    public MenuNavigator menuNavigator;
    public final ViewModelLazy viewModelDelegate;
    public final ViewBindingProperty viewBindingDelegate;
    /**
     * Starts as the shared EmptyAction, whose invoke returns Unit and does nothing else.
     */
    public Function0<Unit> pendingAction;

    static {
        PropertyReference1Impl viewBindingProperty = new PropertyReference1Impl(MenuFragment.class, "viewBinding",
                "getViewBinding()Lapp/ui/bindings/DrawerBinding;", 0);
        delegatedProperties = new KProperty[]{viewBindingProperty};
    }

    public MenuFragment() {
        super(R.layout.frag_menu);
        // The provider reads vmFactory only when the view model is first requested, so injection
        // in onCreate can run after construction.
        VmFactoryProvider vmFactoryProvider = new VmFactoryProvider(this);
        VmFactoryProducer factoryProducer = new VmFactoryProducer(vmFactoryProvider, this);
        KClass vmClass = Reflection.getOrCreateKotlinClass(MenuVm.class);
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Taking the activity's ViewModelStore scopes MenuVm to the activity. Any later
                // request for MenuVm against the same store gets the same instance, and the view
                // model outlives this fragment's view.
                return MenuFragment.this.requireActivity().getViewModelStore();
            }
        }
        StoreProducer storeProducer = new StoreProducer();
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Creation extras also come from the activity, matching the activity-scoped store
                // above.
                return MenuFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        ExtrasProducer extrasProducer = new ExtrasProducer();
        viewModelDelegate = new ViewModelLazy<>(vmClass, storeProducer, factoryProducer, extrasProducer);
        // The binding is built from requireView on first access, so getBinding may only be called
        // while the view exists, such as in onViewCreated or during a back press on a visible
        // screen.
        viewBindingDelegate = FragmentViewBindings.viewBindingFragment(this, new MenuBindingFactory(1));
        pendingAction = EmptyAction.INSTANCE;
        // Back press closes the open drawer first, otherwise the navigator handles it.
        final class BackPressedHandler implements Navigator {
            @Override
            public final boolean onBackPressed() {
                MenuFragment fragment = MenuFragment.this;
                boolean handled;
                // When the start-side drawer is open, the back press is consumed by closing it and
                // the navigator is not consulted.
                if (fragment.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    fragment.getBinding().drawerLayout.closeDrawers();
                    handled = true;
                } else {
                    Navigator navigator = fragment.menuNavigator;
                    // menuNavigator is unset until onCreate has injected it, so a back press before that
                    // ends in this branch.
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuNavigator");
                        throw null;
                    }
                    handled = navigator.onBackPressed();
                }
                return handled;
            }

            public BackPressedHandler() {
            }
        }
        BackPressedHandler backPressedHandler = new BackPressedHandler();
        // The delegate is given this fragment and the handler; the returned object is not kept in
        // a field.
        new OnBackPressedDelegate(this, backPressedHandler);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ActionBarSetup.setupActionBar(this, getBinding().toolbar, null, null, null, null, 62);
        getBinding().toolbar.setNavigationOnClickListener(new FragmentClickListener(2, this));
        // The toggle uses the same drawerLayout and toolbar as the binding, and it is registered
        // as a drawer listener before syncState runs.
        MenuDrawerToggle toggle = new MenuDrawerToggle(this, requireActivity(), getBinding().drawerLayout, getBinding().toolbar);
        getBinding().drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // menuButton gets ProFeaturesButtonAction, thirdNavButton (trashSettingsButton in the
        // layout) gets SettingsButtonAction, secondNavButton (settingsTrashButton) gets
        // TrashButtonAction, and firstNavButton gets DilemmaOrMenuAction.
        getBinding().menuButton.setOnClickAction(new ProFeaturesButtonAction(this));
        getBinding().thirdNavButton.setOnClickAction(new SettingsButtonAction(this));
        getBinding().secondNavButton.setOnClickAction(new TrashButtonAction(this));
        getBinding().firstNavButton.setOnClickAction(new DilemmaOrMenuAction(1, this));
        InsetsInstaller.installInsetsListener(getBinding().appBarLayout, TopInsetsListener.INSTANCE, true);
        // Unless the view model was requested earlier, this getViewModel call creates MenuVm; it
        // runs after onCreate, so vmFactory is already injected. The single bound reference
        // connects the view model's state to this fragment's bindMenuDestinationState.
        StateBinder.bind(this, getViewModel(),
                CollectionsKt.listOf(new BindMenuDestinationStateReference(1, MenuFragment.class, this, "bindMenuDestinationState",
                "bindMenuDestinationState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")));
    }

    /**
     * Resolves the binding through viewBindingDelegate, keyed by the stored property reference.
     */
    public final DrawerBinding getBinding() {
        KProperty<Object> property = delegatedProperties[0];
        return (DrawerBinding) viewBindingDelegate.getValue(this, property);
    }

    /**
     * The first call runs the chain VmFactoryProducer, then VmFactoryProvider, then vmFactory. It
     * therefore throws UninitializedPropertyAccessException if onCreate has not injected yet.
     */
    public final MenuVm getViewModel() {
        return (MenuVm) viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate and must happen before any getViewModel call, because
        // VmFactoryProvider reads vmFactory.
        FragmentInjectorHolder.INSTANCE.getInjector().injectMenu(this);
    }
}
