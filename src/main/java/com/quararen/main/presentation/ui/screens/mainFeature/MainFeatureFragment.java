/*
 * Hosts the main feature screen and wires up its view model lazily. The constructor only builds
 * providers. The fragment serves as both store owner and extras source through one shared lazy,
 * and the factory is read from the injected vmFactory field. Nothing is created until viewModel is
 * first read, so onCreate must inject vmFactory before onViewCreated reads the view model and
 * registers it as an observer of the view lifecycle.
 */
package com.quararen.main.presentation.ui.screens.mainFeature;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.di.FragmentInjectorHolder;

import com.quararen.architecture.presentation.ClearResourcesDelegate;
import com.quararen.main.presentation.R;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.presentation.mainfeature.MainFeatureVmFactory;

public final class MainFeatureFragment extends Fragment {
    /**
     * Set by the injector in onCreate; read through VmFactoryProvider, which throws while it is
     * still null.
     */
    public MainFeatureVmFactory vmFactory;
    public final ViewModelLazy viewModel;

    public MainFeatureFragment() {
        super(R.layout.frag_main_feature);
        final VmFactoryProvider vmFactoryProvider = new VmFactoryProvider(this);
        final Function0 viewModelFactoryProvider = new ViewModelFactoryProvider(vmFactoryProvider, this);
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazy owner is shared by the store and extras providers, so both resolve the same
        // fragment.
        final kotlin.Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        final kotlin.reflect.KClass vmClass = Reflection.getOrCreateKotlinClass(MainFeatureFragmentVm.class);
        final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerLazy);
        final Function0 creationExtrasProvider = new CreationExtrasProvider(ownerLazy);
        this.viewModel = new ViewModelLazy<>(vmClass, viewModelStoreProvider, viewModelFactoryProvider, creationExtrasProvider);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // First read of the view model happens here, after injection has already run in onCreate.
        getViewLifecycleOwner().getLifecycle().addObserver((MainFeatureFragmentVm) this.viewModel.getValue());
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Injection must come before any view model read, because the factory provider throws
        // while vmFactory is unset.
        FragmentInjectorHolder.INSTANCE.getInjector().injectMainFeature(this);
        // The injector holds this activity's navigators: the next activity gets a new one.
        new ClearResourcesDelegate(this, () -> {
            // Drops the holder's cached instance when the delegate runs this callback.
            FragmentInjectorHolder.INSTANCE.instance = null;
            return Unit.INSTANCE;
        });
    }
}
