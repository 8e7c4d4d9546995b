package com.quararen.main.presentation.ui.screens.mainFeature;

import D1.L_2;

import H.a_2;

import S5.p_2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.k_2;
import androidx.lifecycle.ViewModelLazy;

import app.di.FragmentInjectorHolder;

import e6.i_2;
import e6.r_2;

import mainfeature.MainFeatureFragmentFactory;

public final class MainFeatureFragment extends k_2 {
    public MainFeatureFragmentFactory fragmentFactory;
    public final ViewModelLazy viewModel;

    /**
     * The view model is lazy: none of these providers runs until it is first read.
     */
    public MainFeatureFragment() {
        // layout resource id
        super(2131427383);
        final MainFeatureFragment cthis = this;
        final FragmentFactoryProvider fragmentFactoryProvider = new FragmentFactoryProvider(cthis);
        final d6.a_2 ownerProvider = new ViewModelFactoryProvider(fragmentFactoryProvider, cthis);
        final FragmentProvider fragmentProvider = new FragmentProvider(cthis);
        // One lazily resolved owner is shared, so the store and the creation extras always come
        // from the same object.
        final R5.d_2 ownerLazy = R5.e_2.d(new ViewModelStoreOwnerProvider(fragmentProvider));
        final e6.d_2 vmClass = r_2.a(MainFeatureFragmentVm.class);
        final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerLazy);
        final d6.a_2 creationExtrasProvider = new CreationExtrasProvider(ownerLazy);
        this.viewModel = new ViewModelLazy<>(vmClass, viewModelStoreProvider, ownerProvider, creationExtrasProvider);
    }

    @Override
    public final void L(final View view) {
        i_2.e(view, "view");
        // First read of the view model happens here, after injection has already run in w.
        L_2.c(this, (MainFeatureFragmentVm) this.viewModel.getValue(), p_2.l);
    }

    @Override
    public final void w(final Bundle bundle) {
        super.w(bundle);
        // Injection must come before any view model read, because the factory provider throws
        // while fragmentFactory is unset.
        FragmentInjectorHolder.INSTANCE.getInjector().inject(this);
        a_2.c(this, FragmentInjectorHolder.INSTANCE);
    }
}
