package com.quararen.main.presentation.ui.screens.menu;

import D1.L_2;

import actions.FragmentAction;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import app.di.FragmentInjectorHolder;
import app.menu.actions.AppBarInsetsAction;
import app.menu.actions.BindMenuDestinationStateReference;
import app.menu.actions.MenuButtonAction;
import app.menu.actions.MenuDrawerToggle;
import app.menu.actions.MenuVmFactory;
import app.menu.actions.SecondNavButtonAction;
import app.menu.actions.ThirdNavButtonAction;
import app.ui.bindings.DrawerBinding;
import app.ui.window.ActionBarSetup;
import app.ui.window.InsetsInstaller;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.quararen.architecture.navigation.OnBackPressedDelegate;

import d6.a_2;

import e6.i_2;
import e6.j_2;
import e6.m_2;
import e6.r_2;

import java.util.ArrayList;

import app.presentation.argumentsettings.FragmentClickListener;

import menunavigation.MenuNavigator;

import navigation.Navigator;

/**
 * Menu screen with a drawer, toolbar and three navigation buttons. vmFactory and menuNavigator are
 * filled by injection in w and must be set before the view model or the back handler is used.
 */
public final class MenuFragment extends Fragment {
    public static final k6.d_2<Object>[] delegatedProperties;
    public MenuVmFactory vmFactory;
    public MenuNavigator menuNavigator;
    public final ViewModelLazy viewModelDelegate;
    public final LifecycleViewBindingProperty viewBindingDelegate;
    public j_2 defaultAction;

    static {
        m_2 viewBindingProperty = new m_2(MenuFragment.class,
                "getViewBinding()Lcom/quararen/main/presentation/databinding/FragMenuBinding;");
        // This is the only property entry, and getBinding always passes index 0 to the binding
        // delegate.
        delegatedProperties = new k6.d_2[]{viewBindingProperty};
    }

    public MenuFragment() {
        super(2131427384);
        // The provider reads vmFactory only when the view model is first requested, so injection
        // in w can run after construction.
        VmFactoryProvider vmFactoryProvider = new VmFactoryProvider(this);
        MenuNavigatorFactory factoryProducer = new MenuNavigatorFactory(vmFactoryProvider, this);
        e6.d_2 vmClass = r_2.a(MenuVm.class);
        final class StoreProducer extends j_2 implements a_2 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                // The store and the extras come from the host activity, so MenuVm is scoped to the
                // activity rather than to this fragment and outlives the fragment's view.
                ViewModelStore store = MenuFragment.this.requireActivity().getViewModelStore();
                return store;
            }
        }
        StoreProducer storeProducer = new StoreProducer();
        final class ExtrasProducer extends j_2 implements a_2 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                return MenuFragment.this.requireActivity().k();
            }
        }
        ExtrasProducer extrasProducer = new ExtrasProducer();
        viewModelDelegate = new ViewModelLazy<>(vmClass, storeProducer, factoryProducer, extrasProducer);
        viewBindingDelegate = S5.e_2.a(this, new MenuBindingFactory(1));
        defaultAction = EmptyAction.INSTANCE;
        // Back press closes the open drawer first, otherwise the navigator handles it.
        final class BackPressedHandler extends j_2 implements a_2 {
            @Override
            public final Object c() {
                MenuFragment fragment = MenuFragment.this;
                View drawerView = fragment.getBinding().drawerLayout.e(8388611);
                boolean handled;
                // A null drawer view counts as closed, so the back press goes to the navigator.
                if (drawerView != null ? DrawerLayout.n(drawerView) : false) {
                    fragment.getBinding().drawerLayout.c();
                    handled = true;
                } else {
                    Navigator navigator = fragment.menuNavigator;
                    // menuNavigator is unset until w has injected it, so a back press before that
                    // ends in this branch.
                    if (navigator == null) {
                        i_2.h("menuNavigator");
                        throw null;
                    }
                    handled = navigator.onBackPressed();
                }
                return handled;
            }

            public BackPressedHandler() {
                super(0);
            }
        }
        BackPressedHandler backPressedHandler = new BackPressedHandler();
        // The delegate is created for its side effects only, and this fragment keeps no reference
        // to it.
        new OnBackPressedDelegate(this, backPressedHandler);
    }

    @Override
    public final void L(View view) {
        ActionBarSetup.setupActionBar(this, getBinding().toolbar, null, null, null, null, 62);
        getBinding().toolbar.setNavigationOnClickListener(new FragmentClickListener(2, this));
        FragmentActivity activity = requireActivity();
        DrawerLayout drawerLayout = getBinding().drawerLayout;
        Toolbar toolbar = getBinding().toolbar;
        e.c_2 toggle = new MenuDrawerToggle(this, activity, drawerLayout, toolbar);
        DrawerLayout listenerOwner = getBinding().drawerLayout;
        // The drawer's listener list may still be null here, so it is created on first use before
        // the toggle is added.
        if (listenerOwner.E == null) {
            listenerOwner.E = new ArrayList<>();
        }
        listenerOwner.E.add(toggle);
        DrawerLayout toggleDrawer = toggle.b;
        View drawerView = toggleDrawer.e(8388611);
        // Passes 1.0 when the drawer is already open (for example after restore) and 0.0
        // otherwise, so the toggle starts out matching the drawer.
        if (drawerView != null ? DrawerLayout.n(drawerView) : false) {
            toggle.d(1.0F);
        } else {
            toggle.d(0.0F);
        }
        View currentDrawerView = toggleDrawer.e(8388611);
        // The open state is read again after the update above, and that state picks which of the
        // two descriptions is used.
        int drawerOpenDesc = (currentDrawerView != null ? DrawerLayout.n(currentDrawerView) : false)
                ? toggle.e : toggle.d;
        boolean warned = toggle.f;
        e.c_2.a_2 delegate = toggle.a_5;
        // The warning is logged at most once per toggle, because f stays true afterwards.
        if (!warned && !delegate.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        delegate.a(toggle.c, drawerOpenDesc);
        getBinding().menuButton.setOnClickAction(new MenuButtonAction(this));
        getBinding().thirdNavButton.setOnClickAction(new ThirdNavButtonAction(this));
        getBinding().secondNavButton.setOnClickAction(new SecondNavButtonAction(this));
        getBinding().firstNavButton.setOnClickAction(new FragmentAction(1, this));
        InsetsInstaller.installInsetsListener(getBinding().appBarLayout, AppBarInsetsAction.INSTANCE, true);
        L_2.c(this, getViewModel(),
                R2.b_2.c(new BindMenuDestinationStateReference(1, MenuFragment.class, this, "bindMenuDestinationState",
                "bindMenuDestinationState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")));
    }

    public final DrawerBinding getBinding() {
        k6.d_2<Object> property = delegatedProperties[0];
        return (DrawerBinding) viewBindingDelegate.a(this, property);
    }

    public final MenuVm getViewModel() {
        return (MenuVm) viewModelDelegate.getValue();
    }

    @Override
    public final void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
        // Injection follows super.w and must happen before any getViewModel call, because
        // VmFactoryProvider reads vmFactory.
        FragmentInjectorHolder.INSTANCE.getInjector().inject(this);
    }
}
