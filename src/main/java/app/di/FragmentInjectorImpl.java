/*
 * Wires the view-model factories of the app's screens. The constructor builds a graph of providers
 * once, most of them wrapped in DoubleCheck, so each store, use case and navigator is created on
 * its first get and reused by later injections from the same injector. Small nested providers read
 * the activity, context, preferences, logger and similar values from the parent component on every
 * get and fail through NullChecks on null. Each inject method pulls the providers it needs, builds
 * a factory, and assigns it, sometimes along with a navigator, straight into the fragment's
 * fields.
 */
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
import store.EditDilemmaDescriptionUseCase;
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
import app.dilemma.local.GetDilemmaUseCase;
import app.dilemma.localfactory.GetDilemmaUseCaseFactory;
import argumentadding.IsArgumentAddingAvailableUseCase;
import app.request.AddArgumentUseCase;
import getdescription.GetDilemmaDescriptionUseCase;
import app.usecases.restore.RestoreValsatroUseCase;
import app.argument.sorttypechange.SetArgumentsSortTypeUseCaseFactory;
import share.ShareImageRenderer;
import app.valsatro.actions.ValsatroVmFactory;
import app.valsatro.deletion.DeleteValsatroUseCase;
import app.valsatro.factory.GetValsatroUseCaseFactory;
import app.valsatro.query.GetValsatroUseCase;
import app.valsatro.source.ValsatroDataSource;
import app.factories.dilemma.EditDilemmaDescriptionUseCaseFactory;
import app.factories.dilemma.GetDilemmaDescriptionUseCaseFactory;
import app.factories.dilemma.AddDilemmaDescriptionUseCaseFactory;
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
import app.modules.AddArgumentUseCaseFactory;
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
import sharing.BitmapUriSaver;
import consent.UserMessagingPlatformManager;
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
 * The cached providers live in fields, so fragments injected through one instance share the same
 * stores, use cases and navigators.
 */
public final class FragmentInjectorImpl implements FragmentInjector {
    /**
     * Parts of the parent component such as the app's strings, preferences, error logger and
     * bitmap saver are fetched from it on every injection, not cached here.
     */
    public final ParentComponent parentComponent;
    /**
     * Unlike the DoubleCheck fields, this and the other nested providers are plain, so each get
     * asks the parent component again.
     */
    public final ActivityProvider activityProvider;
    public final NavigationResultsManagerProvider navigationResultsManagerProvider;
    /**
     * Cached by DoubleCheck after the first get. An inject method that calls get more than once,
     * such as the arguments settings dialog's, still receives one navigator.
     */
    public final Provider<MainNavigator> mainNavigatorProvider;
    public final PreferencesProvider preferencesProvider;
    public final ErrorLoggerProvider errorLoggerProvider;
    /**
     * One cached RatingStore, shared by the rate-us check and the set-rated use case.
     */
    public final Provider<RatingStore> ratingStoreProvider;
    public final Provider<IsRateUsDialogShowingNeededUseCase> isRateUsDialogShowingNeededUseCaseProvider;
    public final Provider<SetAppIsRatedUseCase> setAppIsRatedUseCaseProvider;
    public final DilemmasContextProvider dilemmasContextProvider;
    /**
     * Read only by the add-example-dilemma use case.
     */
    public final Provider<ExampleDilemmaStore> exampleDilemmaStoreProvider;
    public final ContextProvider contextProvider;
    /**
     * Needs a non-null context from the parent component, through ContextProvider, on its first
     * get.
     */
    public final Provider<MainDatabase> databaseProvider;
    public final Provider<DilemmaStore> dilemmaStoreProvider;
    public final Provider<AddDilemmaDescriptionUseCase> addDilemmaDescriptionUseCaseProvider;
    public final Provider<ArgumentStore> argumentStoreProvider;
    public final Provider<ResultVisibilityStore> resultVisibilityStoreProvider;
    public final Provider<GetDilemmaUseCase> getDilemmaUseCaseProvider;
    public final Provider<AddArgumentUseCase> addArgumentUseCaseProvider;
    public final Provider<AddExampleDilemmaIfNeededUseCase> addExampleDilemmaIfNeededUseCaseProvider;
    /**
     * Typed as BooleanProvider. One cached instance feeds rewarded ads, the valsatro data source,
     * the argument-adding check and the settings screen.
     */
    public final Provider<BooleanProvider> purchaseStatusSourceProvider;
    /**
     * Reads the parent's ads activity, which comes from a different getter than the one behind
     * activityProvider.
     */
    public final AdsActivityProvider adsActivityProvider;
    public final Provider<RewardedAds> rewardedAdsProvider;
    public final Provider<UserMessagingPlatformManager> userMessagingPlatformManagerProvider;
    /**
     * Cached, so the dilemma, valsatro and menu screens all receive the same menu navigator.
     */
    public final Provider<MenuNavigator> menuNavigatorProvider;
    public final Provider<GetValsatroUseCase> getValsatroUseCaseProvider;
    public final Provider<MoveValsatroIntoTrashUseCase> moveValsatroIntoTrashUseCaseProvider;
    public final Provider<RestoreValsatroUseCase> restoreValsatroUseCaseProvider;
    public final Provider<DeleteValsatroUseCase> deleteValsatroUseCaseProvider;
    public final Provider<ValsatroDataSource> valsatroDataSourceProvider;
    public final Provider<EditDilemmaDescriptionUseCase> editDilemmaDescriptionUseCaseProvider;
    public final Provider<GetDilemmaDescriptionUseCase> getDilemmaDescriptionUseCaseProvider;
    public final Provider<SetDilemmaResultVisibilityUseCase> setDilemmaResultVisibilityUseCaseProvider;
    public final Provider<GetDilemmaResultVisibilityUseCase> getDilemmaResultVisibilityUseCaseProvider;
    public final Provider<IsArgumentAddingAvailableUseCase> isArgumentAddingAvailableUseCaseProvider;
    public final Provider<ShareImageRenderer> shareImageRendererProvider;
    /**
     * The get and set sort-type use cases both hold this same cached SortTypeStore.
     */
    public final Provider<SortTypeStore> sortTypeStoreProvider;
    public final Provider<GetArgumentsSortTypeUseCase> getArgumentsSortTypeUseCaseProvider;
    public final Provider<GetArgumentUseCase> getArgumentUseCaseProvider;
    public final Provider<UpdateArgumentUseCase> updateArgumentUseCaseProvider;
    public final Provider<DeleteArgumentUseCase> deleteArgumentUseCaseProvider;
    public final Provider<SetArgumentsSortTypeUseCase> setArgumentsSortTypeUseCaseProvider;

    /**
     * Every field is assigned here and never changed later. The order follows dependencies: each
     * provider is built before any factory that takes it. For instance, the preferences and logger
     * providers come before the five stores backed by preferences, and databaseProvider comes
     * before both data stores. DoubleCheck calls a factory only on the first get, so this
     * constructor sets up wiring and creates no store or use case. For example, the first get on
     * addArgumentUseCaseProvider reaches a factory holding the get-dilemma, dilemma-store and
     * argument-store providers, all assigned earlier in this constructor.
     */
    public FragmentInjectorImpl(AppModule appModule, RepositoryModule repositoryModule, UseCaseModule useCaseModule, PresenterModule presenterModule, ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
        // Passed uncached into the main and menu navigator factories, so the activity is read from
        // the parent only when a navigator asks for it.
        this.activityProvider = new ActivityProvider(parentComponent);
        this.navigationResultsManagerProvider = new NavigationResultsManagerProvider(parentComponent);
        this.mainNavigatorProvider = DoubleCheck.provider(new MainNavigatorFactory(appModule, this.activityProvider, this.navigationResultsManagerProvider));
        this.preferencesProvider = new PreferencesProvider(parentComponent);
        this.errorLoggerProvider = new ErrorLoggerProvider(parentComponent);
        // Uses the same preferences and logger providers as the example dilemma, result
        // visibility, pro-feature flag and sort type stores.
        this.ratingStoreProvider = DoubleCheck.provider(new RatingStoreFactory(repositoryModule, this.preferencesProvider, this.errorLoggerProvider));
        this.isRateUsDialogShowingNeededUseCaseProvider = DoubleCheck.provider(new IsRateUsDialogShowingNeededUseCaseFactory(useCaseModule, this.ratingStoreProvider));
        this.setAppIsRatedUseCaseProvider = DoubleCheck.provider(new SetAppIsRatedUseCaseFactory(useCaseModule, this.ratingStoreProvider));
        this.dilemmasContextProvider = new DilemmasContextProvider(parentComponent);
        // Built from the same preferences and logger providers as the rating store.
        this.exampleDilemmaStoreProvider = DoubleCheck.provider(new TaggedSupplier(repositoryModule, this.preferencesProvider, this.errorLoggerProvider, 3));
        this.contextProvider = new ContextProvider(parentComponent);
        this.databaseProvider = DoubleCheck.provider(new MainDatabaseFactory(repositoryModule, this.contextProvider));
        // This factory, and the others filled field by field below, must have every provider field
        // set before its DoubleCheck wrapper is first asked for a value, otherwise the factory
        // would read null providers.
        DilemmaStoreFactory dilemmaStoreFactory = new DilemmaStoreFactory();
        dilemmaStoreFactory.databaseProvider = this.databaseProvider;
        this.dilemmaStoreProvider = DoubleCheck.provider(dilemmaStoreFactory);
        AddDilemmaDescriptionUseCaseFactory addDilemmaDescriptionUseCaseFactory = new AddDilemmaDescriptionUseCaseFactory();
        addDilemmaDescriptionUseCaseFactory.dilemmaStoreProvider = this.dilemmaStoreProvider;
        this.addDilemmaDescriptionUseCaseProvider = DoubleCheck.provider(addDilemmaDescriptionUseCaseFactory);
        // The ArgumentStore and DilemmaStore bindings both draw on the one cached MainDatabase
        // from databaseProvider.
        this.argumentStoreProvider = DoubleCheck.provider(new ArgumentStoreFactory(repositoryModule, this.databaseProvider, 1));
        // Backed by preferences, not by the database, though the get-dilemma use case takes it
        // alongside the two database-backed stores.
        this.resultVisibilityStoreProvider = DoubleCheck.provider(new ResultVisibilityStoreFactory(repositoryModule, this.preferencesProvider, this.errorLoggerProvider));
        // The get-dilemma use case takes three stores. They are the same cached instances handed
        // to the add-argument use case and the argument bindings below.
        GetDilemmaUseCaseFactory getDilemmaUseCaseFactory = new GetDilemmaUseCaseFactory();
        getDilemmaUseCaseFactory.useCaseModule = useCaseModule;
        getDilemmaUseCaseFactory.dilemmaStoreProvider = this.dilemmaStoreProvider;
        getDilemmaUseCaseFactory.argumentStoreProvider = this.argumentStoreProvider;
        getDilemmaUseCaseFactory.resultVisibilityStoreProvider = this.resultVisibilityStoreProvider;
        this.getDilemmaUseCaseProvider = DoubleCheck.provider(getDilemmaUseCaseFactory);
        this.addArgumentUseCaseProvider = DoubleCheck.provider(new AddArgumentUseCaseFactory(useCaseModule, this.getDilemmaUseCaseProvider, this.dilemmaStoreProvider, this.argumentStoreProvider));
        // The example-dilemma use case sits on top of the add-description and add-argument use
        // cases, so it depends on the dilemma and argument stores and on the database behind them.
        this.addExampleDilemmaIfNeededUseCaseProvider = DoubleCheck.provider(new AddExampleDilemmaIfNeededUseCaseFactory(useCaseModule, this.dilemmasContextProvider, this.exampleDilemmaStoreProvider, this.addDilemmaDescriptionUseCaseProvider, this.addArgumentUseCaseProvider));
        // Kept as a local because the flag store is reachable only through the cached
        // purchase-status source, so one flag store backs every purchase check in this injector.
        Provider proFeatureFlagStoreProvider = DoubleCheck.provider(new ProFeatureFlagStoreFactory(repositoryModule, this.preferencesProvider, this.errorLoggerProvider));
        this.purchaseStatusSourceProvider = DoubleCheck.provider(new PurchaseStatusSourceFactory(useCaseModule, proFeatureFlagStoreProvider));
        this.adsActivityProvider = new AdsActivityProvider(parentComponent);
        // One cached RewardedAds, handed to both the dilemma screen and the main feature screen.
        this.rewardedAdsProvider = DoubleCheck.provider(new RewardedAdsFactory(presenterModule, this.purchaseStatusSourceProvider, this.adsActivityProvider));
        // SwitchingProvider is used twice, with different modules and trailing numbers, and
        // the two results fill providers of different types: UserMessagingPlatformManager here,
        // RestoreValsatroUseCase below. Keep each argument set with its own field.
        this.userMessagingPlatformManagerProvider = DoubleCheck.provider(new SwitchingProvider(presenterModule, this.adsActivityProvider, 14));
        // Built from the same activity and results-manager providers as the main navigator.
        MenuNavigatorFactory menuNavigatorFactory = new MenuNavigatorFactory();
        menuNavigatorFactory.activityProvider = this.activityProvider;
        menuNavigatorFactory.resultsManagerProvider = this.navigationResultsManagerProvider;
        this.menuNavigatorProvider = DoubleCheck.provider(menuNavigatorFactory);
        // The get, trash and delete valsatro use cases and the valsatro data source all read the
        // one cached DilemmaStore; the data source also takes the purchase status.
        this.getValsatroUseCaseProvider = DoubleCheck.provider(new GetValsatroUseCaseFactory(useCaseModule, this.dilemmaStoreProvider, 1));
        this.moveValsatroIntoTrashUseCaseProvider = DoubleCheck.provider(new MoveValsatroIntoTrashUseCaseFactory(useCaseModule, this.dilemmaStoreProvider));
        this.restoreValsatroUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(useCaseModule, this.dilemmaStoreProvider, 15));
        this.deleteValsatroUseCaseProvider = DoubleCheck.provider(new DeleteValsatroUseCaseFactory(useCaseModule, this.dilemmaStoreProvider));
        this.valsatroDataSourceProvider = DoubleCheck.provider(new ValsatroDataSourceFactory(useCaseModule, this.dilemmaStoreProvider, this.purchaseStatusSourceProvider));
        // The edit and get description use cases share the DilemmaStore that the add-description
        // use case received earlier.
        this.editDilemmaDescriptionUseCaseProvider = DoubleCheck.provider(new EditDilemmaDescriptionUseCaseFactory(useCaseModule, 4, this.dilemmaStoreProvider));
        this.getDilemmaDescriptionUseCaseProvider = DoubleCheck.provider(new GetDilemmaDescriptionUseCaseFactory(useCaseModule, this.dilemmaStoreProvider));
        this.setDilemmaResultVisibilityUseCaseProvider = DoubleCheck.provider(new SetDilemmaResultVisibilityUseCaseFactory(useCaseModule, this.resultVisibilityStoreProvider, 6));
        // Result visibility is set and read through one cached ResultVisibilityStore, which is
        // also given to the get-dilemma and get-argument use cases.
        GetDilemmaResultVisibilityUseCaseFactory getDilemmaResultVisibilityUseCaseFactory = new GetDilemmaResultVisibilityUseCaseFactory();
        getDilemmaResultVisibilityUseCaseFactory.resultVisibilityStoreProvider = this.resultVisibilityStoreProvider;
        this.getDilemmaResultVisibilityUseCaseProvider = DoubleCheck.provider(getDilemmaResultVisibilityUseCaseFactory);
        // Whether an argument may be added depends on both the ArgumentStore and the purchase
        // status.
        this.isArgumentAddingAvailableUseCaseProvider = DoubleCheck.provider(new IsArgumentAddingAvailableUseCaseFactory(useCaseModule, this.argumentStoreProvider, this.purchaseStatusSourceProvider));
        // Receives the plain context and dilemmas-context providers rather than cached values.
        this.shareImageRendererProvider = DoubleCheck.provider(new ShareImageRendererFactory(useCaseModule, this.contextProvider, this.dilemmasContextProvider));
        this.sortTypeStoreProvider = DoubleCheck.provider(new SortTypeStoreFactory(repositoryModule, this.preferencesProvider, this.errorLoggerProvider));
        this.getArgumentsSortTypeUseCaseProvider = DoubleCheck.provider(new GetArgumentsSortTypeUseCaseFactory(useCaseModule, this.sortTypeStoreProvider));
        // Reads an argument together with the result visibility store.
        this.getArgumentUseCaseProvider = DoubleCheck.provider(new GetArgumentUseCaseFactory(useCaseModule, this.argumentStoreProvider, this.resultVisibilityStoreProvider));
        this.updateArgumentUseCaseProvider = DoubleCheck.provider(new UpdateArgumentUseCaseFactory(useCaseModule, this.getDilemmaUseCaseProvider, this.dilemmaStoreProvider, this.argumentStoreProvider));
        this.deleteArgumentUseCaseProvider = DoubleCheck.provider(new DeleteArgumentUseCaseFactory(useCaseModule, this.getDilemmaUseCaseProvider, this.dilemmaStoreProvider, this.argumentStoreProvider));
        // Writes through the same store that getArgumentsSortTypeUseCase reads for the settings
        // dialog and the dilemma screen.
        this.setArgumentsSortTypeUseCaseProvider = DoubleCheck.provider(new SetArgumentsSortTypeUseCaseFactory(useCaseModule, 9, this.sortTypeStoreProvider));
    }

    /**
     * Every dependency here comes from a cached provider; no parent-component getter is called.
     */
    @Override
    public final void injectDilemmaDescription(DilemmaDescriptionFragment fragment) {
        fragment.vmFactory = new ViewModelFactory(this.mainNavigatorProvider.get(), this.addDilemmaDescriptionUseCaseProvider.get(), this.editDilemmaDescriptionUseCaseProvider.get(), this.getDilemmaDescriptionUseCaseProvider.get());
    }

    /**
     * Values come from the parent and from providers in the order of the factory's sixteen
     * arguments, and each parent value is checked right away. For example, if getDilemmaSettings
     * returns null, NullChecks throws after both navigators have been fetched but before
     * getDilemmaUseCaseProvider is first asked, and the fragment gets no vmFactory.
     */
    @Override
    public final void injectDilemma(DilemmaFragment fragment) {
        DilemmasContext dilemmasContext = parentComponent.getDilemmasContext();
        NullChecks.checkNotNull(dilemmasContext);
        MainNavigator mainNavigator = this.mainNavigatorProvider.get();
        MenuNavigator menuNavigator = this.menuNavigatorProvider.get();
        AppSettings appSettings = parentComponent.getAppSettings();
        NullChecks.checkNotNull(appSettings);
        DilemmaSettings dilemmaSettings = parentComponent.getDilemmaSettings();
        NullChecks.checkNotNull(dilemmaSettings);
        // The cached get-dilemma use case, the same one held by the add, update and delete
        // argument use cases.
        GetDilemmaUseCase getDilemmaUseCase = this.getDilemmaUseCaseProvider.get();
        MoveValsatroIntoTrashUseCase moveValsatroIntoTrashUseCase = this.moveValsatroIntoTrashUseCaseProvider.get();
        RestoreValsatroUseCase restoreValsatroUseCase = this.restoreValsatroUseCaseProvider.get();
        SetDilemmaResultVisibilityUseCase setDilemmaResultVisibilityUseCase = this.setDilemmaResultVisibilityUseCaseProvider.get();
        GetDilemmaResultVisibilityUseCase getDilemmaResultVisibilityUseCase = this.getDilemmaResultVisibilityUseCaseProvider.get();
        IsArgumentAddingAvailableUseCase isArgumentAddingAvailableUseCase = this.isArgumentAddingAvailableUseCaseProvider.get();
        // The bitmap saver comes straight from the parent component on each injection and is not
        // cached here.
        BitmapUriSaver bitmapUriSaver = parentComponent.getBitmapUriSaver();
        NullChecks.checkNotNull(bitmapUriSaver);
        ShareImageRenderer shareImageRenderer = this.shareImageRendererProvider.get();
        GetArgumentsSortTypeUseCase getArgumentsSortTypeUseCase = this.getArgumentsSortTypeUseCaseProvider.get();
        RewardedAds rewardedAds = this.rewardedAdsProvider.get();
        // The same cached UserMessagingPlatformManager that the main feature screen receives.
        UserMessagingPlatformManager userMessagingPlatformManager = this.userMessagingPlatformManagerProvider.get();
        fragment.vmFactory = new DilemmaVmFactory(dilemmasContext, mainNavigator, menuNavigator, appSettings, dilemmaSettings, getDilemmaUseCase, moveValsatroIntoTrashUseCase, restoreValsatroUseCase, setDilemmaResultVisibilityUseCase, getDilemmaResultVisibilityUseCase, isArgumentAddingAvailableUseCase, bitmapUriSaver, shareImageRenderer, getArgumentsSortTypeUseCase, rewardedAds, userMessagingPlatformManager);
    }

    /**
     * Fills two factories on the fragment, the valsatro screen's own and a menu factory built just
     * as injectMenu builds one.
     */
    @Override
    public final void injectValsatro(ValsatroFragment fragment) {
        DilemmasContext dilemmasContext = parentComponent.getDilemmasContext();
        NullChecks.checkNotNull(dilemmasContext);
        MainNavigator mainNavigator = this.mainNavigatorProvider.get();
        DilemmaSettings dilemmaSettings = parentComponent.getDilemmaSettings();
        NullChecks.checkNotNull(dilemmaSettings);
        GetValsatroUseCase getValsatroUseCase = this.getValsatroUseCaseProvider.get();
        MoveValsatroIntoTrashUseCase moveValsatroIntoTrashUseCase = this.moveValsatroIntoTrashUseCaseProvider.get();
        RestoreValsatroUseCase restoreValsatroUseCase = this.restoreValsatroUseCaseProvider.get();
        DeleteValsatroUseCase deleteValsatroUseCase = this.deleteValsatroUseCaseProvider.get();
        ValsatroDataSource valsatroDataSource = this.valsatroDataSourceProvider.get();
        fragment.vmFactory = new ValsatroVmFactory(dilemmasContext, mainNavigator, dilemmaSettings, getValsatroUseCase, moveValsatroIntoTrashUseCase, restoreValsatroUseCase, deleteValsatroUseCase, valsatroDataSource);
        // DilemmaSettings is fetched and checked again for the menu factory instead of reusing the
        // value above.
        DilemmaSettings menuDilemmaSettings = parentComponent.getDilemmaSettings();
        NullChecks.checkNotNull(menuDilemmaSettings);
        MenuNavigator menuNavigator = this.menuNavigatorProvider.get();
        fragment.menuVmFactory = new MenuVmFactory(menuDilemmaSettings, menuNavigator);
    }

    /**
     * Both get calls return the one cached navigator, so the factory and the fragment field hold
     * the same object.
     */
    @Override
    public final void injectArgumentsSettingsDialog(ArgumentsSettingsDialogFragment fragment) {
        fragment.vmFactory = new ArgumentsSettingsVmFactory(this.mainNavigatorProvider.get(), this.getArgumentsSortTypeUseCaseProvider.get(), this.setArgumentsSortTypeUseCaseProvider.get());
        fragment.mainNavigator = this.mainNavigatorProvider.get();
    }

    /**
     * The two confirmation dialogs need only the shared main navigator, set on their navigator
     * field.
     */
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
        // Read from the parent and checked on every injection rather than taken from a provider.
        DilemmaSettings dilemmaSettings = this.parentComponent.getDilemmaSettings();
        NullChecks.checkNotNull(dilemmaSettings);
        MenuNavigator menuNavigator = this.menuNavigatorProvider.get();
        fragment.vmFactory = new MenuVmFactory(dilemmaSettings, menuNavigator);
        // A second get on the cached provider, so the fragment's own navigator is the one inside
        // its factory.
        fragment.menuNavigator = this.menuNavigatorProvider.get();
    }

    @Override
    public final void injectArgument(ArgumentFragment fragment) {
        // The three argument use cases share the cached get-dilemma use case, DilemmaStore and
        // ArgumentStore that the add-argument use case also uses.
        MainNavigator mainNavigator = this.mainNavigatorProvider.get();
        // Fetched from the parent on each injection; NullChecks stops injection here if it is
        // missing.
        DilemmasContext dilemmasContext = this.parentComponent.getDilemmasContext();
        NullChecks.checkNotNull(dilemmasContext);
        GetArgumentUseCase getArgumentUseCase = this.getArgumentUseCaseProvider.get();
        AddArgumentUseCase addArgumentUseCase = this.addArgumentUseCaseProvider.get();
        UpdateArgumentUseCase updateArgumentUseCase = this.updateArgumentUseCaseProvider.get();
        DeleteArgumentUseCase deleteArgumentUseCase = this.deleteArgumentUseCaseProvider.get();
        fragment.viewModelFactory = new ArgumentViewModelFactory(mainNavigator, dilemmasContext, getArgumentUseCase, addArgumentUseCase, updateArgumentUseCase, deleteArgumentUseCase);
    }

    @Override
    public final void injectSettings(SettingsFragment fragment) {
        // The theme is read and stored through one repository over the app's preferences.
        AppThemeRepository themeRepository = new AppThemeRepository(this.parentComponent.getPreferencesSource(), this.parentComponent.getErrorLogger());
        // A new AppThemeRepository is made on every injection, unlike the cached providers, and
        // that one object fills two constructor parameters. The purchase status is the same cached
        // source the ads and valsatro code use.
        fragment.vmFactory = new ViewModelFactory(this.parentComponent.getDilemmaSettings(), themeRepository, themeRepository, this.purchaseStatusSourceProvider.get());
    }

    @Override
    public final void injectMainFeature(MainFeatureFragment fragment) {
        // Looked up at injection time, not through dilemmasContextProvider, but checked the same way.
        DilemmasContext dilemmasContext = parentComponent.getDilemmasContext();
        NullChecks.checkNotNull(dilemmasContext);
        AppSettings appSettings = parentComponent.getAppSettings();
        NullChecks.checkNotNull(appSettings);
        MainNavigator mainNavigator = this.mainNavigatorProvider.get();
        IsRateUsDialogShowingNeededUseCase isRateUsDialogShowingNeededUseCase = this.isRateUsDialogShowingNeededUseCaseProvider.get();
        SetAppIsRatedUseCase setAppIsRatedUseCase = this.setAppIsRatedUseCaseProvider.get();
        // This provider depends on the example store and on the add-description and add-argument
        // use cases, so its first get can reach down through the data stores to the database.
        AddExampleDilemmaIfNeededUseCase addExampleDilemmaIfNeededUseCase = this.addExampleDilemmaIfNeededUseCaseProvider.get();
        // The same cached RewardedAds that the dilemma screen receives.
        RewardedAds rewardedAds = this.rewardedAdsProvider.get();
        UserMessagingPlatformManager userMessagingPlatformManager = this.userMessagingPlatformManagerProvider.get();
        fragment.vmFactory = new MainFeatureVmFactory(dilemmasContext, appSettings, mainNavigator, isRateUsDialogShowingNeededUseCase, setAppIsRatedUseCase, addExampleDilemmaIfNeededUseCase, rewardedAds, userMessagingPlatformManager);
    }

    /**
     * Each nested provider wraps one parent-component getter and checks the result through
     * NullChecks, so a missing parent value fails at get time instead of passing null into a
     * factory.
     */
    public static final class ActivityProvider implements Provider {
        public final ParentComponent parentComponent;

        public ActivityProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            AppCompatActivity activity = parentComponent.getActivity();
            NullChecks.checkNotNull(activity);
            return activity;
        }
    }

    /**
     * Used by both the main navigator factory and the menu navigator factory.
     */
    public static final class NavigationResultsManagerProvider implements Provider {
        public final ParentComponent parentComponent;

        public NavigationResultsManagerProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            NavigationResultsManager navigationResultsManager = parentComponent.getNavigationResultsManager();
            NullChecks.checkNotNull(navigationResultsManager);
            return navigationResultsManager;
        }
    }

    /**
     * Feeds the five stores backed by preferences: rating, example dilemma, result visibility,
     * pro-feature flag and sort type.
     */
    public static final class PreferencesProvider implements Provider {
        public final ParentComponent parentComponent;

        public PreferencesProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            AppPreferencesSource preferencesSource = parentComponent.getPreferencesSource();
            NullChecks.checkNotNull(preferencesSource);
            return preferencesSource;
        }
    }

    /**
     * Paired with the preferences provider in each of those same five stores.
     */
    public static final class ErrorLoggerProvider implements Provider {
        public final ParentComponent parentComponent;

        public ErrorLoggerProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            ErrorLogger errorLogger = parentComponent.getErrorLogger();
            NullChecks.checkNotNull(errorLogger);
            return errorLogger;
        }
    }

    /**
     * Used by the example-dilemma and share-renderer factories; the inject methods call the parent
     * getter directly instead.
     */
    public static final class DilemmasContextProvider implements Provider {
        public final ParentComponent parentComponent;

        public DilemmasContextProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            DilemmasContext dilemmasContext = parentComponent.getDilemmasContext();
            NullChecks.checkNotNull(dilemmasContext);
            return dilemmasContext;
        }
    }

    /**
     * Supplies the context to the database factory and to the share renderer.
     */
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

    /**
     * Backs rewarded ads and the SwitchingProvider that yields the UserMessagingPlatformManager.
     */
    public static final class AdsActivityProvider implements Provider {
        public final ParentComponent parentComponent;

        public AdsActivityProvider(ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            AppCompatActivity activity = parentComponent.getAdsActivity();
            NullChecks.checkNotNull(activity);
            return activity;
        }
    }
}
