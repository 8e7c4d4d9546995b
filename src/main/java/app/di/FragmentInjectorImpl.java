package app.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import exampledilemma.AddExampleDilemmaIfNeededUseCase;
import app.appmodule.AppModule;
import app.argument.binding.ArgumentViewModelFactory;
import app.usecases.movetotrash.MoveValsatroIntoTrashUseCase;
import app.argument.read.GetArgumentUseCase;
import app.sync.DeleteArgumentUseCase;
import setresultvisibility.SetDilemmaResultVisibilityUseCase;
import app.argument.settingsfactory.SetDilemmaResultVisibilityUseCaseFactory;
import app.argument.sorttype.GetArgumentsSortTypeUseCase;
import app.argument.sorttypechange.SetArgumentsSortTypeUseCase;
import store.Loader;
import app.modules.DeleteArgumentUseCaseFactory;
import app.argument.update.UpdateArgumentUseCase;
import app.checks.NullChecks;
import app.component.ParentComponent;
import app.data.argumentstore.ArgumentStoreFactory;
import app.data.dilemmastore.DilemmaStoreFactory;
import app.data.store.ArgumentStore;
import app.data.store.DilemmaStore;
import app.data.store.ExampleDilemmaStore;
import app.data.store.RatingStore;
import app.data.store.ResultVisibilityStore;
import app.data.store.SortTypeStore;
import app.dilemma.DilemmaVmFactory;
import getresultvisibility.GetDilemmaResultVisibilityUseCase;
import app.dilemma.local.DilemmaLocalSource;
import app.dilemma.localfactory.DilemmaLocalSourceFactory;
import argumentadding.IsArgumentAddingAvailableUseCase;
import app.request.DataRequestHandler;
import getdescription.GetDilemmaDescriptionUseCase;
import app.usecases.restore.RestoreValsatroUseCase;
import app.argument.sorttypechange.SetArgumentsSortTypeUseCaseFactory;
import share.ShareImageRenderer;
import app.valsatro.actions.ValsatroVmFactory;
import app.valsatro.deletion.DeleteValsatroUseCase;
import app.valsatro.factory.GetValsatroUseCaseFactory;
import app.valsatro.query.GetValsatroUseCase;
import app.valsatro.source.ValsatroDataSource;
import app.factories.dilemma.LoaderFactory;
import app.factories.dilemma.GetDilemmaDescriptionUseCaseFactory;
import app.factories.dilemma.PreferencesDaoFactory;
import app.factories.dilemma.ResultVisibilityStoreFactory;
import app.factories.shared.GetDilemmaResultVisibilityUseCaseFactory;
import app.factories.shared.RatingStoreFactory;
import app.factories.shared.RewardedAdsFactory;
import apprated.SetAppIsRatedUseCase;
import app.mainfeature.SetAppIsRatedUseCaseFactory;
import rateus.IsRateUsDialogShowingNeededUseCase;
import app.mainfeature.IsRateUsDialogShowingNeededUseCaseFactory;
import app.menu.actions.MenuVmFactory;
import app.modules.AddExampleDilemmaIfNeededUseCaseFactory;
import app.modules.UpdateArgumentUseCaseFactory;
import app.modules.DeleteValsatroUseCaseFactory;
import app.modules.DataRequestHandlerFactory;
import app.modules.GetArgumentsSortTypeUseCaseFactory;
import app.modules.IsArgumentAddingAvailableUseCaseFactory;
import app.modules.MainDatabaseFactory;
import app.modules.MoveValsatroIntoTrashUseCaseFactory;
import app.modules.ProFeatureFlagStoreFactory;
import app.modules.ValsatroDataSourceFactory;
import app.modules.GetArgumentUseCaseFactory;
import app.modules.RepositoryModule;
import app.modules.ShareImageRendererFactory;
import app.modules.SortTypeStoreFactory;
import app.navigation.MainNavigator;
import app.navigation.MenuNavigator;
import app.navigation.factory.MainNavigatorFactory;
import app.navigation.factory.MenuNavigatorFactory;
import app.preferences.AppPreferencesSource;
import appsettings.AppSettings;
import app.presentation.argumentsettings.ArgumentsSettingsVmFactory;
import dilemma.ViewModelFactory;
import app.presentation.mainfeature.MainFeatureVmFactory;
import app.presenters.PresenterModule;
import app.state.BooleanProvider;
import app.purchases.factory.PurchaseStatusSourceFactory;
import adddescription.AddDilemmaDescriptionUseCase;
import app.theme.storage.BitmapUriSaver;
import consent.UserMessagingPlatformManager;
import app.theme.factory.ThemeRepositoryFactory;
import app.usecases.UseCaseModule;
import ads.RewardedAds;
import app.util.TaggedSupplier;

import com.quararen.main.data_impl.db.MainDatabase;
import com.quararen.main.presentation.ui.screens.argument.ArgumentFragment;
import com.quararen.main.presentation.ui.screens.argumentsSettingsDialog.ArgumentsSettingsDialogFragment;
import com.quararen.main.presentation.ui.screens.confirmationDialog.ConfirmationDialogFragment;
import com.quararen.main.presentation.ui.screens.confirmationDialog.TwoOptionsConfirmationDialogFragment;
import com.quararen.main.presentation.ui.screens.dilemma.DilemmaFragment;
import com.quararen.main.presentation.ui.screens.dilemmaDescription.DilemmaDescriptionFragment;
import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;
import com.quararen.main.presentation.ui.screens.mainFeature.MainFeatureFragment;
import com.quararen.main.presentation.ui.screens.menu.MenuFragment;
import com.quararen.settings.presentation.ui.screens.settings.SettingsFragment;
import app.theme.storage.AppThemeRepository;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import navigationmanager.NavigationResultsManager;

import prefs.ErrorLogger;

import resources.DilemmasContext;

import settings.DilemmaSettings;

/**
 * Provider graph for fragments. The constructor only wires providers, and no binding is built
 * until some get() call. A DoubleCheck provider creates its value once and returns it for the life
 * of this injector, so every fragment injected through it shares those instances.
 */
public final class FragmentInjectorImpl implements FragmentInjector {
    /**
     * Parts of the parent component such as the database component, preferences, error logger and
     * share renderer are fetched from it on every injection, not cached here.
     */
    public final ParentComponent parentComponent;
    public final SettingsProvider settingsProvider;
    public final ProfileProvider profileProvider;
    public final Provider<MainNavigator> mainNavigatorProvider;
    public final CoreProvider coreProvider;
    public final NetworkProvider networkProvider;
    public final Provider<RatingStore> preferencesDaoProvider;
    public final Provider<IsRateUsDialogShowingNeededUseCase> mainFeatureStatsProvider;
    public final Provider<SetAppIsRatedUseCase> dilemmaListProvider;
    public final DatabaseProvider databaseProvider;
    public final Provider<ExampleDilemmaStore> daoWrapperProvider;
    public final ContextProvider contextProvider;
    public final Provider<MainDatabase> databaseProvider2;
    public final Provider<DilemmaStore> dilemmaDaoProvider;
    public final Provider<AddDilemmaDescriptionUseCase> argumentDaoProvider;
    public final Provider<ArgumentStore> argumentDaoWrapperProvider;
    public final Provider<ResultVisibilityStore> dilemmaDaoDaoProvider;
    public final Provider<DilemmaLocalSource> dilemmaDaoWrapperProvider;
    public final Provider<DataRequestHandler> extendedDilemmaCreateUseCaseProvider;
    public final Provider<AddExampleDilemmaIfNeededUseCase> dilemmaUseCaseProvider;
    public final Provider<BooleanProvider> purchaseStatusSourceProvider;
    public final ServiceProvider serviceProvider;
    public final Provider<RewardedAds> userDaoProvider;
    public final Provider<UserMessagingPlatformManager> themeDaoProvider;
    public final Provider<MenuNavigator> dilemmaDaoWrapperProvider3;
    public final Provider<GetValsatroUseCase> userSessionRepositoryProvider;
    public final Provider<MoveValsatroIntoTrashUseCase> dilemmaUserSessionRepositoryProvider;
    public final Provider<RestoreValsatroUseCase> dilemmaUserRepositoryProvider;
    public final Provider<DeleteValsatroUseCase> confirmationRepositoryProvider;
    public final Provider<ValsatroDataSource> dilemmaByIdSourceProvider;
    public final Provider<Loader> dilemmaSortSourceProvider;
    public final Provider<GetDilemmaDescriptionUseCase> argumentsDataSourceProvider;
    public final Provider<SetDilemmaResultVisibilityUseCase> argumentsSettingsRepositoryProvider;
    public final Provider<GetDilemmaResultVisibilityUseCase> dilemmaDescriptionRepositoryProvider;
    public final Provider<IsArgumentAddingAvailableUseCase> dilemmaVmFactoryProvider3;
    public final Provider<ShareImageRenderer> argumentsVmFactoryProvider;
    public final Provider<SortTypeStore> privacyPolicyDataSourceProvider;
    public final Provider<GetArgumentsSortTypeUseCase> menuFactoryProvider;
    public final Provider<GetArgumentUseCase> argumentsActionsFactoryProvider;
    public final Provider<UpdateArgumentUseCase> menuVmFactoryProvider;
    public final Provider<DeleteArgumentUseCase> menuActionsFactoryProvider;
    public final Provider<SetArgumentsSortTypeUseCase> argumentVmFactoryProvider;

    /**
     * The modules are handed to factories here and nothing is built from them yet. The parent
     * component is read later, through the wrapper providers.
     */
    public FragmentInjectorImpl(AppModule appModule, RepositoryModule repositoryModule, UseCaseModule useCaseModule, PresenterModule presenterModule, ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
        // The wrapper providers are not cached. Each get() asks the parent component again and
        // null-checks the result, so a missing part shows up only when it is first needed.
        this.settingsProvider = new SettingsProvider(parentComponent);
        this.profileProvider = new ProfileProvider(parentComponent);
        // Order matters in this constructor. Each factory captures the provider fields it is given
        // when it is created, so a provider must be assigned above every line that passes it on.
        // Moving a line above its inputs would hand that factory null.
        this.mainNavigatorProvider = DoubleCheck.provider(new MainNavigatorFactory(appModule, this.settingsProvider, this.profileProvider));
        this.coreProvider = new CoreProvider(parentComponent);
        this.networkProvider = new NetworkProvider(parentComponent);
        this.preferencesDaoProvider = DoubleCheck.provider(new RatingStoreFactory(repositoryModule, this.coreProvider, this.networkProvider));
        this.mainFeatureStatsProvider = DoubleCheck.provider(new IsRateUsDialogShowingNeededUseCaseFactory(useCaseModule, this.preferencesDaoProvider));
        this.dilemmaListProvider = DoubleCheck.provider(new SetAppIsRatedUseCaseFactory(useCaseModule, this.preferencesDaoProvider));
        this.databaseProvider = new DatabaseProvider(parentComponent);
        this.daoWrapperProvider = DoubleCheck.provider(new TaggedSupplier(repositoryModule, this.coreProvider, this.networkProvider, 3));
        this.contextProvider = new ContextProvider(parentComponent);
        this.databaseProvider2 = DoubleCheck.provider(new MainDatabaseFactory(repositoryModule, this.contextProvider));
        // These factories get their fields set before they are wrapped, so the fields are in place
        // before any get() can reach them.
        DilemmaStoreFactory dilemmaStoreFactory = new DilemmaStoreFactory();
        dilemmaStoreFactory.databaseProvider = this.databaseProvider2;
        this.dilemmaDaoProvider = DoubleCheck.provider(dilemmaStoreFactory);
        PreferencesDaoFactory preferencesDaoFactory = new PreferencesDaoFactory();
        preferencesDaoFactory.dilemmaStoreProvider = this.dilemmaDaoProvider;
        this.argumentDaoProvider = DoubleCheck.provider(preferencesDaoFactory);
        // The ArgumentStore and DilemmaStore bindings both draw on the one cached MainDatabase
        // from databaseProvider2.
        this.argumentDaoWrapperProvider = DoubleCheck.provider(new ArgumentStoreFactory(repositoryModule, this.databaseProvider2, 1));
        this.dilemmaDaoDaoProvider = DoubleCheck.provider(new ResultVisibilityStoreFactory(repositoryModule, this.coreProvider, this.networkProvider));
        // The local source takes three stores. They are the same cached instances handed to the
        // request handler and the argument bindings below.
        DilemmaLocalSourceFactory dilemmaLocalSourceFactory = new DilemmaLocalSourceFactory();
        dilemmaLocalSourceFactory.useCaseModule = useCaseModule;
        dilemmaLocalSourceFactory.dilemmaStoreProvider = this.dilemmaDaoProvider;
        dilemmaLocalSourceFactory.argumentStoreProvider = this.argumentDaoWrapperProvider;
        dilemmaLocalSourceFactory.resultVisibilityStoreProvider = this.dilemmaDaoDaoProvider;
        this.dilemmaDaoWrapperProvider = DoubleCheck.provider(dilemmaLocalSourceFactory);
        this.extendedDilemmaCreateUseCaseProvider = DoubleCheck.provider(new DataRequestHandlerFactory(useCaseModule, this.dilemmaDaoWrapperProvider, this.dilemmaDaoProvider, this.argumentDaoWrapperProvider));
        this.dilemmaUseCaseProvider = DoubleCheck.provider(new AddExampleDilemmaIfNeededUseCaseFactory(useCaseModule, this.databaseProvider, this.daoWrapperProvider, this.argumentDaoProvider, this.extendedDilemmaCreateUseCaseProvider));
        // Kept in a local because only the purchase status source uses it. It is still cached once
        // per injector.
        Provider purchaseRepositoryProvider = DoubleCheck.provider(new ProFeatureFlagStoreFactory(repositoryModule, this.coreProvider, this.networkProvider));
        this.purchaseStatusSourceProvider = DoubleCheck.provider(new PurchaseStatusSourceFactory(useCaseModule, purchaseRepositoryProvider));
        this.serviceProvider = new ServiceProvider(parentComponent);
        this.userDaoProvider = DoubleCheck.provider(new RewardedAdsFactory(presenterModule, this.purchaseStatusSourceProvider, this.serviceProvider));
        // ThemeRepositoryFactory is used twice, with different modules and trailing numbers, and
        // the two results fill providers of different types: UserMessagingPlatformManager here,
        // RestoreValsatroUseCase below. Keep each argument set with its own field.
        this.themeDaoProvider = DoubleCheck.provider(new ThemeRepositoryFactory(presenterModule, this.serviceProvider, 14));
        MenuNavigatorFactory menuNavigatorFactory = new MenuNavigatorFactory();
        menuNavigatorFactory.activityProvider = this.settingsProvider;
        menuNavigatorFactory.resultsManagerProvider = this.profileProvider;
        this.dilemmaDaoWrapperProvider3 = DoubleCheck.provider(menuNavigatorFactory);
        this.userSessionRepositoryProvider = DoubleCheck.provider(new GetValsatroUseCaseFactory(useCaseModule, this.dilemmaDaoProvider, 1));
        this.dilemmaUserSessionRepositoryProvider = DoubleCheck.provider(new MoveValsatroIntoTrashUseCaseFactory(useCaseModule, this.dilemmaDaoProvider));
        this.dilemmaUserRepositoryProvider = DoubleCheck.provider(new ThemeRepositoryFactory(useCaseModule, this.dilemmaDaoProvider, 15));
        this.confirmationRepositoryProvider = DoubleCheck.provider(new DeleteValsatroUseCaseFactory(useCaseModule, this.dilemmaDaoProvider));
        this.dilemmaByIdSourceProvider = DoubleCheck.provider(new ValsatroDataSourceFactory(useCaseModule, this.dilemmaDaoProvider, this.purchaseStatusSourceProvider));
        this.dilemmaSortSourceProvider = DoubleCheck.provider(new LoaderFactory(useCaseModule, 4, this.dilemmaDaoProvider));
        this.argumentsDataSourceProvider = DoubleCheck.provider(new GetDilemmaDescriptionUseCaseFactory(useCaseModule, this.dilemmaDaoProvider));
        this.argumentsSettingsRepositoryProvider = DoubleCheck.provider(new SetDilemmaResultVisibilityUseCaseFactory(useCaseModule, this.dilemmaDaoDaoProvider, 6));
        GetDilemmaResultVisibilityUseCaseFactory dilemmaDescriptionRepositoryFactory = new GetDilemmaResultVisibilityUseCaseFactory();
        dilemmaDescriptionRepositoryFactory.resultVisibilityStoreProvider = this.dilemmaDaoDaoProvider;
        this.dilemmaDescriptionRepositoryProvider = DoubleCheck.provider(dilemmaDescriptionRepositoryFactory);
        this.dilemmaVmFactoryProvider3 = DoubleCheck.provider(new IsArgumentAddingAvailableUseCaseFactory(useCaseModule, this.argumentDaoWrapperProvider, this.purchaseStatusSourceProvider));
        this.argumentsVmFactoryProvider = DoubleCheck.provider(new ShareImageRendererFactory(useCaseModule, this.contextProvider, this.databaseProvider));
        this.privacyPolicyDataSourceProvider = DoubleCheck.provider(new SortTypeStoreFactory(repositoryModule, this.coreProvider, this.networkProvider));
        this.menuFactoryProvider = DoubleCheck.provider(new GetArgumentsSortTypeUseCaseFactory(useCaseModule, this.privacyPolicyDataSourceProvider));
        this.argumentsActionsFactoryProvider = DoubleCheck.provider(new GetArgumentUseCaseFactory(useCaseModule, this.argumentDaoWrapperProvider, this.dilemmaDaoDaoProvider));
        this.menuVmFactoryProvider = DoubleCheck.provider(new UpdateArgumentUseCaseFactory(useCaseModule, this.dilemmaDaoWrapperProvider, this.dilemmaDaoProvider, this.argumentDaoWrapperProvider));
        this.menuActionsFactoryProvider = DoubleCheck.provider(new DeleteArgumentUseCaseFactory(useCaseModule, this.dilemmaDaoWrapperProvider, this.dilemmaDaoProvider, this.argumentDaoWrapperProvider));
        this.argumentVmFactoryProvider = DoubleCheck.provider(new SetArgumentsSortTypeUseCaseFactory(useCaseModule, 9, this.privacyPolicyDataSourceProvider));
    }

    @Override
    public final void injectDilemmaDescription(DilemmaDescriptionFragment fragment) {
        // On the first call in this injector, get() on a cached provider builds that binding and
        // everything it needs. Later calls return the same object.
        fragment.vmFactory = new ViewModelFactory(this.mainNavigatorProvider.get(), this.argumentDaoProvider.get(), this.dilemmaSortSourceProvider.get(), this.argumentsDataSourceProvider.get());
    }

    @Override
    public final void injectDilemma(DilemmaFragment fragment) {
        // The parent parts are fetched and null-checked one at a time before the view-model
        // factory is built. DilemmaVmFactory takes its sixteen arguments by position, so the order
        // here must follow its constructor.
        ParentComponent parentComponent = this.parentComponent;
        DilemmasContext databaseComponent = parentComponent.getDatabaseComponent();
        NullChecks.checkNotNull(databaseComponent);
        MainNavigator mainNavigator = this.mainNavigatorProvider.get();
        MenuNavigator menuNavigator = this.dilemmaDaoWrapperProvider3.get();
        AppSettings appPreferencesSource = parentComponent.getAppPreferencesSource();
        NullChecks.checkNotNull(appPreferencesSource);
        DilemmaSettings errorLogger = parentComponent.getErrorLogger();
        NullChecks.checkNotNull(errorLogger);
        DilemmaLocalSource dilemmaLocalSource = this.dilemmaDaoWrapperProvider.get();
        MoveValsatroIntoTrashUseCase argumentPresenter = this.dilemmaUserSessionRepositoryProvider.get();
        RestoreValsatroUseCase dilemmaStatsRepository = this.dilemmaUserRepositoryProvider.get();
        SetDilemmaResultVisibilityUseCase argumentsSettingsRepository = this.argumentsSettingsRepositoryProvider.get();
        GetDilemmaResultVisibilityUseCase dilemmaDescriptionRepository = this.dilemmaDescriptionRepositoryProvider.get();
        IsArgumentAddingAvailableUseCase dilemmaLocalRepository = this.dilemmaVmFactoryProvider3.get();
        BitmapUriSaver shareImageRenderer = parentComponent.getShareImageRenderer();
        NullChecks.checkNotNull(shareImageRenderer);
        ShareImageRenderer dilemmaSyncRepository = this.argumentsVmFactoryProvider.get();
        GetArgumentsSortTypeUseCase getArgumentsSortTypeUseCase = this.menuFactoryProvider.get();
        RewardedAds userRepository = this.userDaoProvider.get();
        UserMessagingPlatformManager themeSource = this.themeDaoProvider.get();
        fragment.vmFactory = new DilemmaVmFactory(databaseComponent, mainNavigator, menuNavigator, appPreferencesSource, errorLogger, dilemmaLocalSource, argumentPresenter, dilemmaStatsRepository, argumentsSettingsRepository, dilemmaDescriptionRepository, dilemmaLocalRepository, shareImageRenderer, dilemmaSyncRepository, getArgumentsSortTypeUseCase, userRepository, themeSource);
    }

    @Override
    public final void injectValsatro(ValsatroFragment fragment) {
        ParentComponent parentComponent = this.parentComponent;
        DilemmasContext databaseComponent = parentComponent.getDatabaseComponent();
        NullChecks.checkNotNull(databaseComponent);
        MainNavigator mainNavigator = this.mainNavigatorProvider.get();
        DilemmaSettings errorLogger = parentComponent.getErrorLogger();
        NullChecks.checkNotNull(errorLogger);
        GetValsatroUseCase getValsatroUseCase = this.userSessionRepositoryProvider.get();
        MoveValsatroIntoTrashUseCase argumentPresenter = this.dilemmaUserSessionRepositoryProvider.get();
        RestoreValsatroUseCase dilemmaStatsRepository = this.dilemmaUserRepositoryProvider.get();
        DeleteValsatroUseCase deleteValsatroUseCase = this.confirmationRepositoryProvider.get();
        ValsatroDataSource valsatroDataSource = this.dilemmaByIdSourceProvider.get();
        fragment.vmFactory = new ValsatroVmFactory(databaseComponent, mainNavigator, errorLogger, getValsatroUseCase, argumentPresenter, dilemmaStatsRepository, deleteValsatroUseCase, valsatroDataSource);
        // A separate lookup that returns whatever the parent component gives at this moment, and
        // it gets its own null check.
        DilemmaSettings menuErrorLogger = parentComponent.getErrorLogger();
        NullChecks.checkNotNull(menuErrorLogger);
        // The same cached MenuNavigator that injectMenu hands out.
        MenuNavigator menuNavigator = this.dilemmaDaoWrapperProvider3.get();
        fragment.menuVmFactory = new MenuVmFactory(menuErrorLogger, menuNavigator);
    }

    @Override
    public final void injectArgumentsSettingsDialog(ArgumentsSettingsDialogFragment fragment) {
        fragment.vmFactory = new ArgumentsSettingsVmFactory(this.mainNavigatorProvider.get(), this.menuFactoryProvider.get(), this.argumentVmFactoryProvider.get());
        // The same MainNavigator instance as the one inside vmFactory, because the provider is
        // cached.
        fragment.mainNavigator = this.mainNavigatorProvider.get();
    }

    @Override
    public final void injectTwoOptionsConfirmationDialog(TwoOptionsConfirmationDialogFragment fragment) {
        fragment.navigator = this.mainNavigatorProvider.get();
    }

    @Override
    public final void injectConfirmationDialog(ConfirmationDialogFragment fragment) {
        fragment.navigator = this.mainNavigatorProvider.get();
    }

    @Override
    public final void injectMenu(MenuFragment fragment) {
        DilemmaSettings errorLogger = this.parentComponent.getErrorLogger();
        NullChecks.checkNotNull(errorLogger);
        MenuNavigator menuNavigator = this.dilemmaDaoWrapperProvider3.get();
        fragment.vmFactory = new MenuVmFactory(errorLogger, menuNavigator);
        // A second get() on the cached provider, so the fragment and its view-model factory hold
        // the same MenuNavigator.
        fragment.menuNavigator = this.dilemmaDaoWrapperProvider3.get();
    }

    @Override
    public final void injectArgument(ArgumentFragment fragment) {
        // The three argument use cases share the cached local source, DilemmaStore and
        // ArgumentStore that the request handler also uses.
        MainNavigator mainNavigator = this.mainNavigatorProvider.get();
        DilemmasContext databaseComponent = this.parentComponent.getDatabaseComponent();
        NullChecks.checkNotNull(databaseComponent);
        GetArgumentUseCase getArgumentUseCase = this.argumentsActionsFactoryProvider.get();
        DataRequestHandler dataRequestHandler = this.extendedDilemmaCreateUseCaseProvider.get();
        UpdateArgumentUseCase updateArgumentUseCase = this.menuVmFactoryProvider.get();
        DeleteArgumentUseCase removeArgumentUseCase = this.menuActionsFactoryProvider.get();
        fragment.viewModelFactory = new ArgumentViewModelFactory(mainNavigator, databaseComponent, getArgumentUseCase, dataRequestHandler, updateArgumentUseCase, removeArgumentUseCase);
    }

    @Override
    public final void injectSettings(SettingsFragment fragment) {
        // The theme is read and stored through one repository over the app's preferences.
        AppThemeRepository themeRepository = new AppThemeRepository(this.parentComponent.getCoreComponent(), this.parentComponent.getNetworkComponent());
        fragment.vmFactory = new ViewModelFactory(this.parentComponent.getErrorLogger(), themeRepository, themeRepository, this.purchaseStatusSourceProvider.get());
    }

    @Override
    public final void injectMainFeature(MainFeatureFragment fragment) {
        ParentComponent parentComponent = this.parentComponent;
        // Looked up at injection time, not through databaseProvider, but checked the same way.
        DilemmasContext databaseComponent = parentComponent.getDatabaseComponent();
        NullChecks.checkNotNull(databaseComponent);
        AppSettings appPreferencesSource = parentComponent.getAppPreferencesSource();
        NullChecks.checkNotNull(appPreferencesSource);
        MainNavigator mainNavigator = this.mainNavigatorProvider.get();
        IsRateUsDialogShowingNeededUseCase mainFeatureStats = this.mainFeatureStatsProvider.get();
        SetAppIsRatedUseCase dilemmaList = this.dilemmaListProvider.get();
        AddExampleDilemmaIfNeededUseCase rewardedAds = this.dilemmaUseCaseProvider.get();
        RewardedAds userRepository = this.userDaoProvider.get();
        UserMessagingPlatformManager themeSource = this.themeDaoProvider.get();
        fragment.vmFactory = new MainFeatureVmFactory(databaseComponent, appPreferencesSource, mainNavigator, mainFeatureStats, dilemmaList, rewardedAds, userRepository, themeSource);
    }

    /**
     * Adapts one part of the parent component to Provider, and the classes below do the same for
     * their parts. get() repeats the lookup on every call with no caching, so a DoubleCheck
     * provider built on top calls it at most once for its value.
     */
    public static final class SettingsProvider implements Provider {
        public final ParentComponent parentComponent;

        public SettingsProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            AppCompatActivity settingsComponent = parentComponent.getSettingsComponent();
            // The null check runs on each request. A part missing from the parent is therefore met
            // here, when first needed, not when the injector is built.
            NullChecks.checkNotNull(settingsComponent);
            return settingsComponent;
        }
    }

    public static final class ProfileProvider implements Provider {
        public final ParentComponent parentComponent;

        public ProfileProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            NavigationResultsManager profileComponent = parentComponent.getProfileComponent();
            NullChecks.checkNotNull(profileComponent);
            return profileComponent;
        }
    }

    public static final class CoreProvider implements Provider {
        public final ParentComponent parentComponent;

        public CoreProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            AppPreferencesSource coreComponent = parentComponent.getCoreComponent();
            NullChecks.checkNotNull(coreComponent);
            return coreComponent;
        }
    }

    public static final class NetworkProvider implements Provider {
        public final ParentComponent parentComponent;

        public NetworkProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            ErrorLogger networkComponent = parentComponent.getNetworkComponent();
            NullChecks.checkNotNull(networkComponent);
            return networkComponent;
        }
    }

    public static final class DatabaseProvider implements Provider {
        public final ParentComponent parentComponent;

        public DatabaseProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            DilemmasContext databaseComponent = parentComponent.getDatabaseComponent();
            NullChecks.checkNotNull(databaseComponent);
            return databaseComponent;
        }
    }

    public static final class ContextProvider implements Provider {
        public final ParentComponent parentComponent;

        public ContextProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            Context context = parentComponent.getContext();
            NullChecks.checkNotNull(context);
            return context;
        }
    }

    public static final class ServiceProvider implements Provider {
        public final ParentComponent parentComponent;

        public ServiceProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            AppCompatActivity serviceComponent = parentComponent.getServiceComponent();
            NullChecks.checkNotNull(serviceComponent);
            return serviceComponent;
        }
    }
}
