/*
 * On a worker thread, either starts app measurement, forwards a video command map, or checks
 * whether a web view accepts third-party cookies; run chooses the job by mode. In mode 0 it builds
 * the service starter, settings, service initializer and event dispatcher, stores each on the
 * AppCore, then initializes the event store, preference store and app settings in that order. Each
 * of those three refuses a second initialization and counts itself through
 * markComponentInitialized, so the total can be checked against componentCount before started is
 * set. It then settles default consent, reconciles the stored app ids when uploading is possible,
 * starts collection, and finally sets startupComplete. Every job reads its inputs from the untyped
 * first and second fields, so a caller must pair each mode with matching object types.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.r9;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.n5_2;

import app.context.AppContextUtils;
import app.context.PackageQueryProvider;
import loader.RequestLoader;
import request.AdLoadRequest;
import runtime.Services;
import settings.AdsSettings;
import util.Checks;
import webview.AdWebViewHost;
import webview.EventReporter;
import webview.LoadCallback;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable with three modes: measurement start-up (0), forwarding a video command (1) and a web
 * view third-party cookie check (any other mode).
 */
public final class InitTask implements Runnable {

  /**
   * Chooses the branch in run: the two-argument constructor always sets 0, and the three-argument
   * constructor stores whatever mode it is given, so any value other than 0 or 1 reaches the
   * cookie check.
   */
  public final int mode;
  /**
   * Per-mode inputs, cast in run: mode 0 expects an AppCore here and a ServiceConfig in second,
   * mode 1 a HashMap here, and the cookie check a WebView here and an AdWebViewHost in second; a
   * mismatch fails with ClassCastException.
   */
  public final Object first;
  public final Object second;

  /**
   * Builds the start-up task; appCore becomes first and serviceConfig becomes second.
   */
  public InitTask(AppCore appCore, ServiceConfig serviceConfig) {
    this.mode = 0;
    this.first = appCore;
    this.second = serviceConfig;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        {
          AppCore appCore = (AppCore) this.first;
          WorkerThread worker = appCore.worker;
          // Start-up is checked against the core's worker thread before any component is built,
          // because the later steps read and write shared preferences and component state without
          // other locking.
          AppCore.ensureCreated(worker);
          worker.checkOnThread();
          AppIdentity appIdentity = appCore.appIdentity;
          // getClass throws NullPointerException when the identity has no core, so start-up fails
          // before any component is built.
          appIdentity.appCore.getClass();
          ServiceStarter serviceStarter = new ServiceStarter(appCore);
          serviceStarter.start();
          // Each component is stored on the AppCore only after its own start or initialize call,
          // so later steps that read these fields see a ready object.
          appCore.serviceStarter = serviceStarter;

          ServiceConfig serviceConfig = (ServiceConfig) this.second;
          AppSettings appSettings = new AppSettings(appCore, serviceConfig.settingsValue);
          appSettings.initialize();
          appCore.appSettings = appSettings;
          ServiceInitializer serviceInitializer = new ServiceInitializer(appCore);
          serviceInitializer.initialize();
          appCore.serviceInitializer = serviceInitializer;
          EventDispatcher eventDispatcher = new EventDispatcher(appCore);
          eventDispatcher.initialize();
          appCore.eventDispatcher = eventDispatcher;
          EventStore eventStore = appCore.eventStore;
          // A second run of this task fails here, before the seed, preferences or settings are
          // touched again.
          if (eventStore.initialized) {
            throw new IllegalStateException("Can't initialize twice");
          }
          eventStore.checkOnWorkerThread();

          Random random = new SecureRandom();
          long seed = random.nextLong();
          // Zero counts as an unusable seed: one redraw is made, and a second zero only produces
          // an alert log before the value is stored.
          if (seed == 0L) {
            seed = random.nextLong();
            if (seed == 0L) {
              Logger2 storeLogger = eventStore.appCore.logger;
              AppCore.ensureCreated(storeLogger);
              storeLogger.alertLog.log("Utils falling back to Random for random id");
            }
          }
          eventStore.randomSeed.set(seed);
          AppCore storeCore = eventStore.appCore;
          // Counts the event store toward initializedCount, which is compared with componentCount
          // further down.
          storeCore.markComponentInitialized();
          eventStore.initialized = true;
          PreferenceStore prefs = appCore.preferenceStore;
          if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
          }
          // Mode 0 is the private file mode, so only this app can read the preference file.
          prefs.preferences =
              prefs.appCore.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
          // The flag is read before it is written, so hasBeenOpened is false only on the first
          // start-up against an empty preference file; that start-up then stores true.
          boolean hasBeenOpened = prefs.preferences.getBoolean("has_been_opened", false);
          prefs.hasBeenOpened = hasBeenOpened;
          if (!hasBeenOpened) {
            SharedPreferences.Editor edit = prefs.preferences.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
          }

          // The reader delay comes from a flag and is clamped so it is never negative; for
          // example, a flag value of -5 gives a delay of 0.
          prefs.consentReader =
              new ConsentReader(prefs, Math.max(0L, ((Long) FlagConfig.readerDelay.get(null)).longValue()));
          prefs.appCore.markComponentInitialized();
          prefs.initialized = true;
          AppSettings appSettings2 = appCore.appSettings;
          if (appSettings2.initialized) {
            throw new IllegalStateException("Can't initialize twice");
          }
          AppCore settingsOwner = appSettings2.appCore;
          Context context = settingsOwner.context;
          String resourcePackage = settingsOwner.resourcePackage;
          String packageName = context.getPackageName();
          Context appContext = settingsOwner.context;
          PackageManager packageManager = appContext.getPackageManager();
          Logger2 logger = settingsOwner.logger;
          String versionName = "Unknown";
          String emptyId = "";
          String installer = "unknown";
          int versionCode;
          // Without a PackageManager the identity keeps its defaults: installer "unknown", version
          // name "Unknown" and version code Integer.MIN_VALUE.
          if (packageManager == null) {
            AppCore.ensureCreated(logger);
            SafeLogValue appId = Logger2.safeValue(packageName);
            logger.errorLog.logValue(appId, "PackageManager is null, app identity information might be inaccurate. appId");
            versionCode = Integer.MIN_VALUE;
          } else {
            try {
              // If this lookup throws, installer keeps the "unknown" default; a null result
              // becomes "manual_install", and com.android.vending becomes an empty string.
              installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
              AppCore.ensureCreated(logger);
              SafeLogValue appId = Logger2.safeValue(packageName);
              logger.errorLog.logValue(appId, "Error retrieving app installer package name. appId");
            }
            if (installer == null) {
              installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
              installer = "";
            }
            String appName = "Unknown";
            try {
              // A null PackageInfo leaves the version name "Unknown" and sets the version code to
              // Integer.MIN_VALUE, the same as a failed lookup.
              PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
              if (packageInfo != null) {
                CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                versionName = packageInfo.versionName;
                versionCode = packageInfo.versionCode;
              } else {
                versionCode = Integer.MIN_VALUE;
              }
            } catch (PackageManager.NameNotFoundException e) {
              AppCore.ensureCreated(logger);
              SafeLogValue appId = Logger2.safeValue(packageName);
              // appName is still "Unknown" here when getPackageInfo itself threw, because the
              // label is read only after that call succeeds.
              logger.errorLog.logValues(appId, appName, "Error retrieving package info. appId, appName");
              versionCode = Integer.MIN_VALUE;
            }
          }
          appSettings2.packageName = packageName;
          appSettings2.installerPackage = installer;
          appSettings2.versionName = versionName;
          appSettings2.versionCode = versionCode;
          appSettings2.timestamp = 0L;
          String appIdParam = settingsOwner.appIdParam;
          // The init-parameter app id is used as the AdMob id only when it is non-empty and
          // originParam is exactly "am".
          int useAdmobId = !TextUtils.isEmpty(appIdParam) && "am".equals(settingsOwner.originParam) ? 1 : 0;
          int status = settingsOwner.getCollectionStatus();
          // Only logging depends on this status; 0 means collection is enabled, and any value
          // outside 0 to 7 takes the denied-storage-consent message.
          switch (status) {
            case 0:
              AppCore.ensureCreated(logger);
              logger.verboseLog.log("App measurement collection enabled");
              break;
            case 1:
              AppCore.ensureCreated(logger);
              logger.infoLog.log("App measurement deactivated via the manifest");
              break;
            case 2:
              AppCore.ensureCreated(logger);
              logger.verboseLog.log("App measurement deactivated via the init parameters");
              break;
            case 3:
              AppCore.ensureCreated(logger);
              logger.infoLog.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
              break;
            case 4:
              AppCore.ensureCreated(logger);
              logger.infoLog.log("App measurement disabled via the manifest");
              break;
            case 5:
              AppCore.ensureCreated(logger);
              logger.verboseLog.log("App measurement disabled via the init parameters");
              break;
            case 6:
              AppCore.ensureCreated(logger);
              logger.warningLog.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
              break;
            case 7:
              AppCore.ensureCreated(logger);
              logger.infoLog.log("App measurement disabled via the global data collection setting");
              break;
            default:
              AppCore.ensureCreated(logger);
              logger.infoLog.log("App measurement disabled due to denied storage consent");
              break;
          }
          // Both ids are reset first; the AdMob id may take the init-parameter value here and is
          // then replaced by the admob_app_id resource, even by null, whenever a Google app id is
          // found.
          appSettings2.googleAppId = "";
          appSettings2.admobAppId = "";
          if (useAdmobId != 0) {
            appSettings2.admobAppId = appIdParam;
          }
          try {
            String googleAppId = AppIdResolver.resolveGoogleAppId(appContext, resourcePackage);
            appSettings2.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : emptyId;
            if (!TextUtils.isEmpty(googleAppId)) {
              Resources resources = appContext.getResources();
              int identifier = resources.getIdentifier("admob_app_id", "string",
                  TextUtils.isEmpty(resourcePackage) ? ResourceUtils.getResourcePackageName(appContext) : resourcePackage);
              String admobAppId;
              if (identifier != 0) {
                try {
                  admobAppId = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                  admobAppId = null;
                }
              } else {
                admobAppId = null;
              }
              appSettings2.admobAppId = admobAppId;
            }
            // The enabled message names the Google app id, or the AdMob id when the Google id is
            // empty.
            if (status == 0) {
              AppCore.ensureCreated(logger);
              logger.verboseLog.logValues(appSettings2.packageName, TextUtils.isEmpty(appSettings2.googleAppId) ? appSettings2.admobAppId : appSettings2.googleAppId, "App measurement enabled for app package, google app id");
            }
          } catch (IllegalStateException e) {
            AppCore.ensureCreated(logger);
            SafeLogValue appId = Logger2.safeValue(packageName);
            logger.errorLog.logValues(appId, e, "Fetching Google App Id failed with exception. appId");
          }
          // The safelist starts as null and is assigned only when the metadata names a
          // string-array resource whose entries all pass the event-name check.
          appSettings2.safelistedEvents = null;
          AppIdentity appIdentity2 = settingsOwner.appIdentity;
          Checks.checkNotEmpty("analytics.safelisted_events");
          BaseBundle metadata = appIdentity2.getMetadata();
          AppCore identityCore = appIdentity2.appCore;
          Integer resourceId = null;
          if (metadata == null) {
            Logger2 identityLogger = identityCore.logger;
            AppCore.ensureCreated(identityLogger);
            identityLogger.errorLog.log("Failed to load metadata: Metadata bundle is null");
          } else {
            if (metadata.containsKey("analytics.safelisted_events")) {
              // The metadata value is a resource id, which is then read as a string array.
              resourceId = Integer.valueOf(metadata.getInt("analytics.safelisted_events"));
            }
          }
          List safelist = null;
          if (resourceId != null) {
            try {
              String[] stringArray = identityCore.context.getResources().getStringArray(resourceId.intValue());
              if (stringArray != null) {
                safelist = Arrays.asList(stringArray);
              }
            } catch (Resources.NotFoundException e) {
              Logger2 identityLogger = identityCore.logger;
              AppCore.ensureCreated(identityLogger);
              identityLogger.errorLog.logValue(e, "Failed to load string array from metadata: resource not found");
            }
          }
          // The list is only kept when every entry is a valid event name.
          if (safelist == null) {
            appSettings2.safelistedEvents = safelist;
          } else if (safelist.isEmpty()) {
            AppCore.ensureCreated(logger);
            logger.warningLog.log("Safelisted event list is empty. Ignoring");
          } else {
            // Both exits of this loop use break; only the exhausted-iterator exit assigns the
            // list, so with three names where the second fails, the field stays null.
            Iterator it = safelist.iterator();
            while (true) {
              if (it.hasNext()) {
                String eventName = (String) it.next();
                EventStore eventStore2 = settingsOwner.eventStore;
                AppCore.ensureReady(eventStore2);
                if (!eventStore2.isValidEventName("safelisted event", eventName)) {
                  break;
                }
              } else {
                appSettings2.safelistedEvents = safelist;
                break;
              }
            }
          }
          if (packageManager != null) {
            // Whether the app is an instant app is checked only when a PackageManager exists;
            // otherwise the flag is 0.
            appSettings2.instantApp = AppContextUtils.isInstantApp(appContext) ? 1 : 0;
          } else {
            appSettings2.instantApp = 0;
          }
          // App settings are counted as initialized last of the three guarded components.
          settingsOwner.markComponentInitialized();
          appSettings2.initialized = true;
          Logger2 appLogger = appCore.logger;
          AppCore.ensureCreated(appLogger);
          appIdentity.getVersion();
          Long version = 77000L;
          LogChannel infoLog = appLogger.infoLog;
          // The version in this log line is the constant set just above.
          infoLog.logValue(version, "App measurement initialized, version");
          AppCore.ensureCreated(appLogger);
          infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
          String appPackage = appSettings.getAppPackage();
          // The debug-mode hint is logged only without an init-parameter app id; it reports
          // enabled when the system property equals the app package and otherwise prints the
          // command to enable it.
          if (TextUtils.isEmpty(appCore.appIdParam)) {
            if (!TextUtils.isEmpty(appPackage) && storeCore.appIdentity.getSystemProperty("debug.firebase.analytics.app").equals(appPackage)) {
              AppCore.ensureCreated(appLogger);
              infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
              AppCore.ensureCreated(appLogger);
              infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appPackage)));
            }
          }
          AppCore.ensureCreated(appLogger);
          appLogger.debugLog.log("Debug-level message logging enabled");
          AtomicInteger initializedCount = appCore.initializedCount;
          // A count mismatch is only logged; start-up still continues and started is set just
          // below.
          if (appCore.componentCount != initializedCount.get()) {
            AppCore.ensureCreated(appLogger);
            appLogger.errorLog.logValues(
                Integer.valueOf(appCore.componentCount),
                Integer.valueOf(initializedCount.get()),
                "Not all components initialized");
          }
          appCore.started = true;
          com.google.android.gms.internal.measurement.f0_2 initParameters = serviceConfig.initParameters;
          WorkerThread worker2 = appCore.worker;
          AppCore.ensureCreated(worker2);
          worker2.checkOnThread();
          AppCore.ensureReady(prefs);
          ConsentSettings consent = prefs.getConsent();
          prefs.checkOnWorkerThread();
          SharedPreferences preferences = prefs.getPreferences();
          int consentSource = 100;
          // 100 is the default when no consent_source is stored.
          int storedSource = preferences.getInt("consent_source", 100);
          AppCore identityOwner = appIdentity.appCore;
          Boolean allowAdStorage = appIdentity.getMetadataBoolean("google_analytics_default_allow_ad_storage");
          Boolean allowAnalyticsStorage = appIdentity.getMetadataBoolean("google_analytics_default_allow_analytics_storage");
          long startTime = appCore.startTime;
          ConsentManager consentManager = appCore.consentManager;
          ConsentSettings defaultConsent;
          // Default consent is chosen in order: manifest storage defaults with source -10 if
          // either flag is present and -10 is allowed; otherwise, with a GMP app id and one of the
          // listed stored sources, EMPTY is applied at -10 and no default is kept; otherwise,
          // without a GMP app id, the init-parameter bundle with source 30 if allowed and not
          // EMPTY.
          if ((allowAdStorage != null || allowAnalyticsStorage != null) && prefs.isConsentSourceAllowed(-10)) {
            // For example, a manifest setting only allow_ad_storage=false gives
            // ConsentSettings(false, null) with source -10.
            defaultConsent = new ConsentSettings(allowAdStorage, allowAnalyticsStorage);
            consentSource = -10;
          } else if (!TextUtils.isEmpty(appCore.getAppSettings().getGmpAppId())
              && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
            AppCore.ensureStarted(consentManager);
            consentManager.applyConsent(ConsentSettings.EMPTY, -10, startTime);
            defaultConsent = null;
          } else if (TextUtils.isEmpty(appCore.getAppSettings().getGmpAppId()) && initParameters != null) {
            Bundle consentBundle = initParameters.r;
            if (consentBundle != null && prefs.isConsentSourceAllowed(30)) {
              defaultConsent = ConsentSettings.fromBundle(consentBundle);
              if (!defaultConsent.equals(ConsentSettings.EMPTY)) {
                consentSource = 30;
              } else {
                defaultConsent = null;
              }
            } else {
              defaultConsent = null;
            }
          } else {
            defaultConsent = null;
          }
          // An applied default replaces the consent read from preferences, so the published
          // consent is the default.
          if (defaultConsent != null) {
            AppCore.ensureStarted(consentManager);
            consentManager.applyConsent(defaultConsent, consentSource, startTime);
            consent = defaultConsent;
          }
          AppCore.ensureStarted(consentManager);
          consentManager.publishConsent(consent);
          LongPreference firstOpenTime = prefs.firstOpenTime;
          // A stored 0 means first open was never recorded, so the start time is persisted only
          // once unless an app id change resets it below.
          if (firstOpenTime.get() == 0L) {
            AppCore.ensureCreated(appLogger);
            Long firstOpen = startTime;
            appLogger.verboseLog.logValue(firstOpen, "Persisting first open");
            firstOpenTime.set(startTime);
          }
          AppCore.ensureStarted(consentManager);
          ReferrerTracker referrerTracker = consentManager.referrerTracker;
          // A finished referrer run clears the stored referrer value.
          if (referrerTracker.shouldRun() && referrerTracker.isComplete()) {
            PreferenceStore trackerPrefs = referrerTracker.appCore.preferenceStore;
            AppCore.ensureReady(trackerPrefs);
            trackerPrefs.referrerPref.set(null);
          }
          // When uploading is impossible, missing permissions and components are only diagnosed,
          // and only if measurement is enabled; this path still reaches startupComplete.
          if (!appCore.canUpload()) {
            if (appCore.isEnabled()) {
              AppCore.ensureReady(eventStore);
              if (!eventStore.hasPermission("android.permission.INTERNET")) {
                AppCore.ensureCreated(appLogger);
                appLogger.errorLog.log("App is missing INTERNET permission");
              }
              if (!eventStore.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                AppCore.ensureCreated(appLogger);
                appLogger.errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
              }
              Context appCoreContext = appCore.context;
              // The receiver and service checks are skipped when package queries are limited or
              // the identity asks to skip them.
              if (!PackageQueryProvider.getPackageQuery(appCoreContext).isLimited() && !appIdentity.skipRegistrationCheck()) {
                if (!EventStore.isReceiverEnabled(appCoreContext)) {
                  AppCore.ensureCreated(appLogger);
                  appLogger.errorLog.log("AppMeasurementReceiver not registered/enabled");
                }
                if (!EventStore.isServiceEnabled(appCoreContext)) {
                  AppCore.ensureCreated(appLogger);
                  appLogger.errorLog.log("AppMeasurementService not registered/enabled");
                }
              }
              AppCore.ensureCreated(appLogger);
              appLogger.errorLog.log("Uploading is not possible. App measurement disabled");
            }
          } else {
            Component component = eventStore;
            boolean noGmpAppId = TextUtils.isEmpty(appCore.getAppSettings().getGmpAppId());
            StringPreference cachedIdPref = prefs.cachedIdPref;
            // Skipped when neither a GMP app id nor an AdMob app id is known.
            idCheck:
            {
              // With no GMP app id, this block runs only when an AdMob app id exists.
              if (noGmpAppId) {
                AppSettings current = appCore.getAppSettings();
                current.checkInitialized();
                if (TextUtils.isEmpty(current.admobAppId)) {
                  break idCheck;
                }
              }
              AppCore.ensureReady(component);
              String gmpAppId = appCore.getAppSettings().getGmpAppId();
              prefs.checkOnWorkerThread();
              String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
              AppSettings current = appCore.getAppSettings();
              current.checkInitialized();
              String admobAppId = current.admobAppId;
              prefs.checkOnWorkerThread();
              // On an app id change, all preferences are cleared except measurement_enabled, which
              // is read first and written back only if it was stored; the store and dispatcher are
              // reset, the first-open time restarts at startTime, and the cached id is dropped.
              if (EventStore.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.getPreferences().getString("admob_app_id", null))) {
                AppCore.ensureCreated(appLogger);
                appLogger.infoLog.log("Rechecking which service to use due to a GMP App Id change");
                prefs.checkOnWorkerThread();
                prefs.checkOnWorkerThread();
                Boolean measurementEnabled;
                if (prefs.getPreferences().contains("measurement_enabled")) {
                  measurementEnabled = Boolean.valueOf(prefs.getPreferences().getBoolean("measurement_enabled", true));
                } else {
                  measurementEnabled = null;
                }
                SharedPreferences.Editor edit2 = prefs.getPreferences().edit();
                edit2.clear();
                edit2.apply();
                if (measurementEnabled != null) {
                  prefs.checkOnWorkerThread();
                  SharedPreferences.Editor edit3 = prefs.getPreferences().edit();
                  edit3.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                  edit3.apply();
                }
                appCore.getStore().clear();
                appCore.eventDispatcher.clearState();
                appCore.eventDispatcher.restartService();
                firstOpenTime.set(startTime);
                cachedIdPref.set(null);
              }
              // The current ids are stored on every pass through this block, so the next start-up
              // compares against them.
              String latestGmpAppId = appCore.getAppSettings().getGmpAppId();
              prefs.checkOnWorkerThread();
              SharedPreferences.Editor edit4 = prefs.getPreferences().edit();
              edit4.putString("gmp_app_id", latestGmpAppId);
              edit4.apply();
              AppSettings latest = appCore.getAppSettings();
              latest.checkInitialized();
              String latestAdmobAppId = latest.admobAppId;
              prefs.checkOnWorkerThread();
              SharedPreferences.Editor edit5 = prefs.getPreferences().edit();
              edit5.putString("admob_app_id", latestAdmobAppId);
              edit5.apply();
            }
            // Without analytics storage consent the cached id is cleared before it is passed to
            // the consent manager, which then receives null.
            if (!prefs.getConsent().isGranted(Consent.ANALYTICS_STORAGE)) {
              cachedIdPref.set(null);
            }
            AppCore.ensureStarted(consentManager);
            String cachedId = cachedIdPref.get();
            consentManager.cachedId.set(cachedId);
            ((n5_2) m5_2.m.l.a()).getClass();
            // When this flag is on and the remote config class cannot be loaded, any stored
            // rollouts value is logged and cleared.
            if (appIdentity.isFlagEnabled(null, FlagConfig.remoteConfigCheck)) {
              AppCore.ensureReady(component);
              try {
                component.appCore.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
              } catch (ClassNotFoundException e2) {
                StringPreference rolloutsPref = prefs.rolloutsPref;
                if (!TextUtils.isEmpty(rolloutsPref.get())) {
                  AppCore.ensureCreated(appLogger);
                  appLogger.alertLog.log("Remote config removed with active feature rollouts");
                  rolloutsPref.set(null);
                }
              }
            }
            // With neither a GMP nor an AdMob app id, start-up is marked complete and returns
            // without starting collection or scheduling work.
            if (TextUtils.isEmpty(appCore.getAppSettings().getGmpAppId())) {
              AppSettings current = appCore.getAppSettings();
              current.checkInitialized();
              if (TextUtils.isEmpty(current.admobAppId)) {
                prefs.startupComplete.set(true);
                return;
              }
            }
            boolean enabled = appCore.isEnabled();
            SharedPreferences sharedPreferences = prefs.preferences;
            // The deferred-collection preference is written only when it is absent, or the
            // preferences are null, and the identity does not defer collection; it stores the
            // opposite of enabled.
            if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !appIdentity.isCollectionDeferred()) {
              prefs.setDeferredCollection(!enabled);
            }
            if (enabled) {
              AppCore.ensureStarted(consentManager);
              consentManager.startCollection();
            }
            TaskScheduler scheduler = appCore.scheduler;
            AppCore.ensureStarted(scheduler);
            // After collection starts, the pending task is scheduled, a value is requested from
            // the dispatcher, and a request carrying the stored default parameters is queued.
            scheduler.pendingTask.schedule();
            appCore.getEventDispatcher().requestValue(new AtomicReference<>());
            EventDispatcher eventDispatcher2 = appCore.getEventDispatcher();
            Bundle defaultParams = prefs.defaultParamsPref.get();
            eventDispatcher2.checkOnWorkerThread();
            eventDispatcher2.checkInitialized();
            EventRequest request = eventDispatcher2.buildRequest(false);
            eventDispatcher2.enqueue(new DefaultParamsRunnable(eventDispatcher2, request, defaultParams));
          }
          // Both the cannot-upload path and the full start-up path end by marking start-up
          // complete.
          prefs.startupComplete.set(true);
          return;
        }
      case 1:
        HashMap params = (HashMap) this.first;
        hl videoHost = (hl) this.second;
        // Mode 1 passes the parameter map under the command name "pubVideoCmd" to the l member of
        // the second object.
        videoHost.l.a("pubVideoCmd", params);
        return;
      default:
        AdWebViewHost host = (AdWebViewHost) this.second;
        CookieManager cookieManager = Services.instance.webHelper.getCookieManager();
        boolean acceptThirdPartyCookies;
        // Without a cookie manager, the web view is treated as not accepting third-party cookies.
        if (cookieManager != null) {
          acceptThirdPartyCookies = cookieManager.acceptThirdPartyCookies((WebView) this.first);
        } else {
          acceptThirdPartyCookies = false;
        }
        h9 reportFlag = r9.W7;
        AdsSettings adsSettings = AdsSettings.instance;
        // When this flag is on, a "reg_wv" event is reported with tpc set to "1" if third-party
        // cookies are accepted and "0" otherwise.
        if (((Boolean) adsSettings.flags.get(reportFlag)).booleanValue()) {
          jv tracker = host.tracker;
          String cookieState = true != acceptThirdPartyCookies ? "0" : "1";
          Pair[] pairArr = {new Pair<>("tpc", cookieState)};
          EventReporter.report(host.requestInfo, tracker, "reg_wv", pairArr);
        }
        // Only a web view that accepts third-party cookies starts an ad load, with source "paw",
        // the string value of a second flag, and a new LoadCallback.
        if (acceptThirdPartyCookies) {
          Context hostContext = host.context;
          l9 loadFlag = r9.Y7;
          String flagValue = (String) adsSettings.flags.get(loadFlag);
          AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
          builder.params.source = "paw";
          RequestLoader.load(hostContext, flagValue, new AdLoadRequest(builder), new LoadCallback());
        }
        return;
    }
  }

  /**
   * Builds a task for mode 1 or the cookie check; note that target goes to second and argument
   * goes to first, the reverse of the parameter order.
   */
  public InitTask(k6_2 target, Object argument, int mode) {
    this.mode = mode;
    this.second = target;
    this.first = argument;
  }
}
