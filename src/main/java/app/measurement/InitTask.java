/*
 * Runs the measurement service's startup sequence in a single call to run. It builds and starts
 * the collector and stores, then initializes the utilities, preferences and app-info components,
 * three of which are guarded by an initialized flag so a repeated initialization throws
 * IllegalStateException. App identity (package, installer, version, resource ids, experiment ids)
 * is read from the platform into the AppInfoStore. Consent and DMA settings are then resolved from
 * manifest metadata, stored preferences and the raw config bundle, and handed to the
 * ServiceConnector. If the stored app ids differ from the current ones, stored state is wiped,
 * after which collection is started or diagnostics are logged.
 */
package app.measurement;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.R5_2;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.u0;

import checks.Checks;
import platform.ConsentChecker;
import platform.PlayStoreChecker;
import strings.StringTable;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Carries the service to start and the config whose timestamp and raw bundle feed the startup
 * steps; a second run on the same service throws at the first guarded init, after the collector
 * and stores have already been rebuilt.
 */
public final class InitTask implements Runnable {
    public final AppMeasurementConfig params;
    public final AppMeasurementImpl service;

    public InitTask(AppMeasurementImpl service, AppMeasurementConfig params) {
        this.params = params;
        this.service = service;
    }

    /**
     * Steps must stay in this order: each component is built and initialized before a later step
     * reads it from the service, and each guarded init bumps activityCounter so the total can be
     * checked against lastCounter before initialized is set.
     */
    @Override
    public final void run() {
        // Looked up once because the same string serves as the resource name of the second id and
        // as the preference key under which that id is stored.
        String idKey = StringTable.lookup(26267);
        AppMeasurementImpl appMeasurementImpl = this.service;
        TaskExecutor taskExecutor = appMeasurementImpl.taskExecutor;
        AppMeasurementImpl.checkNotNull(taskExecutor);
        taskExecutor.prepare();
        // The collector is started before it is assigned to the service.
        DataCollector dataCollector = new DataCollector(appMeasurementImpl);
        dataCollector.start();
        appMeasurementImpl.dataCollector = dataCollector;
        AppMeasurementConfig appMeasurementConfig = this.params;
        long timestamp = appMeasurementConfig.timestamp;
        AppInfoStore appInfoStore = new AppInfoStore(appMeasurementImpl);
        // Cached time and value are cleared and the start timestamp is copied from the config, all
        // before init() runs.
        appInfoStore.storedTime = 0L;
        appInfoStore.storedValue = null;
        appInfoStore.timestamp = timestamp;
        appInfoStore.init();
        appMeasurementImpl.appInfoStore = appInfoStore;
        EventStore eventStore = new EventStore(appMeasurementImpl);
        eventStore.init();
        appMeasurementImpl.eventStore = eventStore;
        ActionQueue actionQueue = new ActionQueue(appMeasurementImpl);
        actionQueue.init();
        appMeasurementImpl.actionQueue = actionQueue;
        MeasurementUtils measurementUtils = appMeasurementImpl.measurementUtils;
        boolean alreadyInitialized = measurementUtils.initialized;
        // One message text serves all three already-initialized guards.
        String s = StringTable.lookup(26268);
        if (alreadyInitialized) {
            throw new IllegalStateException(s);
        }
        measurementUtils.prepare();
        // A zero draw is retried once; if the retry is also zero an error is logged and zero is
        // stored anyway, so randomId can still hold zero.
        Random secureBasedRandom = new SecureRandom();
        long nextLong = secureBasedRandom.nextLong();
        if (nextLong == 0) {
            nextLong = secureBasedRandom.nextLong();
            if (nextLong == 0) {
                AnalyticsLogger logger = measurementUtils.getLogger();
                logger.errorLog.log(StringTable.lookup(26269));
            }
        }
        measurementUtils.randomId.set(nextLong);
        AppMeasurementImpl appMeasurementImpl2 = measurementUtils.app;
        // Each guarded init bumps the shared activityCounter once; the total is compared with
        // lastCounter later in run.
        appMeasurementImpl2.activityCounter.incrementAndGet();
        measurementUtils.initialized = true;
        PrefsStore prefsStore = appMeasurementImpl.prefsStore;
        if (prefsStore.initialized) {
            throw new IllegalStateException(s);
        }
        // Preferences are private to the app and are assigned to prefsStore before any read or
        // write.
        SharedPreferences sharedPreferences = prefsStore.app.context.getSharedPreferences(StringTable.lookup(26270), Context.MODE_PRIVATE);
        prefsStore.preferences = sharedPreferences;
        String firstRunKey = StringTable.lookup(26271);
        // firstRun is the stored flag read with default false, so on the very first start it is
        // false and the flag is then written as true with apply; on every later start it reads
        // true and nothing is written.
        boolean firstRun = sharedPreferences.getBoolean(firstRunKey, false);
        prefsStore.firstRun = firstRun;
        if (!firstRun) {
            SharedPreferences.Editor edit = prefsStore.preferences.edit();
            edit.putBoolean(firstRunKey, true);
            edit.apply();
        }
        // A negative interval is clamped to zero, for example -5 becomes 0 while 3600 stays 3600.
        long max = Math.max(0L, Flags.uploadInterval.get(null).longValue());
        prefsStore.sessionTimer = new SessionTimer(prefsStore, max);
        prefsStore.app.activityCounter.incrementAndGet();
        prefsStore.initialized = true;
        AppInfoStore appInfoStore2 = appMeasurementImpl.appInfoStore;
        if (appInfoStore2.initialized) {
            throw new IllegalStateException(s);
        }
        // Resource type shared by both id lookups.
        String defType = StringTable.lookup(26272);
        AppMeasurementImpl appMeasurementImpl3 = appInfoStore2.app;
        Context context = appMeasurementImpl3.context;
        String resourcePackage = appMeasurementImpl3.resourcePackage;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        String defaultId = StringTable.lookup(26273);
        String installer = StringTable.lookup(26274);
        String versionName = StringTable.lookup(26275);
        // MIN_VALUE stays as the version code whenever package info cannot be read.
        int versionCode = Integer.MIN_VALUE;
        // With no package manager a warning is logged and installer, version name and version code
        // keep their defaults; isPlayStore is later forced to 0 in this case too.
        if (packageManager == null) {
            AnalyticsLogger logger2 = appInfoStore2.getLogger();
            LogEntry packageEntry = AnalyticsLogger.createEntry(packageName);
            logger2.warnLog.logArg(StringTable.lookup(26276), packageEntry);
        } else {
            // getInstallerPackageName throws IllegalArgumentException for a package it does not
            // know; the warning is logged and installer keeps its default.
            try {
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                AnalyticsLogger logger3 = appInfoStore2.getLogger();
                LogEntry packageEntry = AnalyticsLogger.createEntry(packageName);
                logger3.warnLog.logArg(StringTable.lookup(26277), packageEntry);
            }
            // A null installer becomes one fixed string and one specific installer value is
            // replaced by defaultId; any other value is kept as returned.
            if (installer == null) {
                installer = StringTable.lookup(26278);
            } else if (StringTable.lookup(26279).equals(installer)) {
                installer = defaultId;
            }
            // Starts as the default version name text and is only used as an argument of the
            // not-found warning.
            String appLabel = versionName;
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                // The label only replaces the default when non-empty, while version name and code
                // are taken from the package info whenever it is non-null.
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appLabel = applicationLabel.toString();
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                AnalyticsLogger logger4 = appInfoStore2.getLogger();
                LogEntry packageEntry = AnalyticsLogger.createEntry(packageName);
                logger4.warnLog.logArgs(StringTable.lookup(26280), packageEntry, appLabel);
            }
        }
        appInfoStore2.packageName = packageName;
        appInfoStore2.installer = installer;
        appInfoStore2.versionName = versionName;
        appInfoStore2.versionCode = versionCode;
        appInfoStore2.firstOpenTime = 0L;
        String appIdOverride = appMeasurementImpl3.appIdOverride;
        // The override is used only when it is non-empty and the install source equals one fixed
        // string; otherwise gmpAppId keeps defaultId here.
        boolean useOverride = !TextUtils.isEmpty(appIdOverride) && StringTable.lookup(26281).equals(appMeasurementImpl3.installSource);
        // The status only picks a log message and level; any value outside 0 to 8 logs two
        // messages, the second at alert level.
        int status = appMeasurementImpl3.getStatus();
        switch (status) {
            case 0:
                AnalyticsLogger logger5 = appInfoStore2.getLogger();
                logger5.noticeLog.log(StringTable.lookup(26292));
                break;
            case 1:
                AnalyticsLogger logger6 = appInfoStore2.getLogger();
                logger6.infoLog.log(StringTable.lookup(26291));
                break;
            case 2:
                AnalyticsLogger logger7 = appInfoStore2.getLogger();
                logger7.noticeLog.log(StringTable.lookup(26290));
                break;
            case 3:
                AnalyticsLogger logger8 = appInfoStore2.getLogger();
                logger8.infoLog.log(StringTable.lookup(26289));
                break;
            case 4:
                AnalyticsLogger logger9 = appInfoStore2.getLogger();
                logger9.infoLog.log(StringTable.lookup(26288));
                break;
            case 5:
                AnalyticsLogger logger10 = appInfoStore2.getLogger();
                logger10.noticeLog.log(StringTable.lookup(26287));
                break;
            case 6:
                AnalyticsLogger logger11 = appInfoStore2.getLogger();
                logger11.debugLog.log(StringTable.lookup(26286));
                break;
            case 7:
                AnalyticsLogger logger12 = appInfoStore2.getLogger();
                logger12.infoLog.log(StringTable.lookup(26285));
                break;
            case 8:
                AnalyticsLogger logger13 = appInfoStore2.getLogger();
                logger13.infoLog.log(StringTable.lookup(26284));
                break;
            default:
                AnalyticsLogger logger14 = appInfoStore2.getLogger();
                logger14.infoLog.log(StringTable.lookup(26282));
                AnalyticsLogger logger15 = appInfoStore2.getLogger();
                logger15.alertLog.log(StringTable.lookup(26283));
                break;
        }
        // Only status 0 enables the identifier log after the resource lookups.
        boolean logIds = status == 0;
        appInfoStore2.appName = defaultId;
        appInfoStore2.gmpAppId = defaultId;
        // A non-empty app name resource found below replaces gmpAppId again, even when the
        // override was applied here.
        if (useOverride) {
            appInfoStore2.gmpAppId = appIdOverride;
        }
        try {
            String nameKey = StringTable.lookup(26293);
            Resources resources = context.getResources();
            // The resource package is resourcePackage when set, otherwise the one ResourceHelper
            // resolves from the context; getIdentifier returns 0 when no resource matches, which
            // leaves the string null.
            int identifier = resources.getIdentifier(nameKey, defType, !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourceHelper.resolvePackage(context));
            String string;
            if (identifier != 0) {
                try {
                    string = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    string = null;
                }
            } else {
                string = null;
            }
            // A missing or empty name falls back to defaultId, and only a non-empty name triggers
            // the second lookup.
            appInfoStore2.appName = !TextUtils.isEmpty(string) ? string : defaultId;
            if (!TextUtils.isEmpty(string)) {
                Resources resources2 = context.getResources();
                int identifier2 = resources2.getIdentifier(idKey, defType, !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourceHelper.resolvePackage(context));
                String string2;
                if (identifier2 != 0) {
                    try {
                        string2 = resources2.getString(identifier2);
                    } catch (Resources.NotFoundException e) {
                        string2 = null;
                    }
                } else {
                    string2 = null;
                }
                // gmpAppId becomes null when the second resource is missing.
                appInfoStore2.gmpAppId = string2;
            }
            if (logIds) {
                // Logs the package name with appName, or with gmpAppId when appName is empty.
                appInfoStore2.getLogger().noticeLog.logArgs(StringTable.lookup(26294), appInfoStore2.packageName, TextUtils.isEmpty(appInfoStore2.appName) ? appInfoStore2.gmpAppId : appInfoStore2.appName);
            }
        } catch (IllegalStateException e2) {
            // An IllegalStateException from the resource lookups is logged with the package name;
            // whatever ids were assigned before it are kept.
            AnalyticsLogger logger16 = appInfoStore2.getLogger();
            LogEntry packageEntry = AnalyticsLogger.createEntry(packageName);
            logger16.warnLog.logArgs(StringTable.lookup(26295), packageEntry, e2);
        }
        // Cleared first, so a missing or rejected list leaves no earlier value.
        appInfoStore2.experimentIds = null;
        AppConfig appConfig = appMeasurementImpl3.appConfig;
        // getClass() throws NullPointerException when appConfig is null, before any metadata is
        // read.
        appConfig.getClass();
        String metaDataKey = StringTable.lookup(26296);
        Checks.checkNotEmpty(metaDataKey);
        BaseBundle metaData = appConfig.getMetaData();
        Integer resourceId;
        // Missing metadata is logged as a warning and no resource id is read; a missing key yields
        // no id without a log.
        if (metaData == null) {
            AnalyticsLogger logger17 = appConfig.getLogger();
            logger17.warnLog.log(StringTable.lookup(26297));
            resourceId = null;
        } else if (metaData.containsKey(metaDataKey)) {
            resourceId = metaData.getInt(metaDataKey);
        } else {
            resourceId = null;
        }
        List experimentIds = null;
        if (resourceId != null) {
            try {
                // An unknown resource id throws Resources.NotFoundException, which is logged and
                // leaves the list null.
                String[] stringArray = appConfig.app.context.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    experimentIds = Arrays.asList(stringArray);
                }
            } catch (Resources.NotFoundException e3) {
                AnalyticsLogger logger18 = appConfig.getLogger();
                logger18.warnLog.logArg(StringTable.lookup(26298), e3);
            }
        }
        // An empty list or one with an invalid entry leaves the experiment ids unset.
        boolean validIds = true;
        // A null list keeps validIds true, so experimentIds is then set to null; for a list of one
        // accepted id followed by a rejected one, the loop stops at the rejected id and nothing is
        // stored.
        if (experimentIds != null) {
            if (experimentIds.isEmpty()) {
                AnalyticsLogger logger19 = appInfoStore2.getLogger();
                logger19.debugLog.log(StringTable.lookup(26299));
                validIds = false;
            } else {
                Iterator it = experimentIds.iterator();
                while (it.hasNext()) {
                    String experimentId = (String) it.next();
                    if (!appInfoStore2.getUtils().isValidName(StringTable.lookup(26300), experimentId)) {
                        validIds = false;
                        break;
                    }
                }
            }
        }
        if (validIds) {
            appInfoStore2.experimentIds = experimentIds;
        }
        if (packageManager != null) {
            // Stored as 1 or 0 rather than as a boolean.
            appInfoStore2.isPlayStore = PlayStoreChecker.isInstalled(context) ? 1 : 0;
        } else {
            appInfoStore2.isPlayStore = 0;
        }
        // Third increment of activityCounter in run.
        appMeasurementImpl3.activityCounter.incrementAndGet();
        appInfoStore2.initialized = true;
        AnalyticsLogger analyticsLogger = appMeasurementImpl.analyticsLogger;
        AppMeasurementImpl.checkNotNull(analyticsLogger);
        Long value = 84002L;
        LogChannel infoLog = analyticsLogger.infoLog;
        infoLog.logArg(StringTable.lookup(26301), value);
        AppMeasurementImpl.checkNotNull(analyticsLogger);
        infoLog.log(StringTable.lookup(26302));
        String userId = appInfoStore.getUserId();
        // Skipped entirely when an app id override is set. Otherwise one message is logged when
        // userId is non-empty and equals a config value, and another with userId appended in every
        // other case; String.valueOf turns a null userId into the text null.
        if (TextUtils.isEmpty(appMeasurementImpl.appIdOverride)) {
            if (TextUtils.isEmpty(userId) ? false : appMeasurementImpl2.appConfig.getConfigValue(StringTable.lookup(26303)).equals(userId)) {
                AppMeasurementImpl.checkNotNull(analyticsLogger);
                infoLog.log(StringTable.lookup(26304));
            } else {
                AppMeasurementImpl.checkNotNull(analyticsLogger);
                String concat = StringTable.lookup(26305).concat(String.valueOf(userId));
                infoLog.log(concat);
            }
        }
        AppMeasurementImpl.checkNotNull(analyticsLogger);
        String readyMessage = StringTable.lookup(26306);
        analyticsLogger.verboseLog.log(readyMessage);
        // A mismatch between lastCounter and activityCounter is only logged with both numbers;
        // startup continues.
        int lastCounter = appMeasurementImpl.lastCounter;
        AtomicInteger atomicInteger = appMeasurementImpl.activityCounter;
        if (lastCounter != atomicInteger.get()) {
            AppMeasurementImpl.checkNotNull(analyticsLogger);
            analyticsLogger.warnLog.logArgs(StringTable.lookup(26307), Integer.valueOf(appMeasurementImpl.lastCounter), Integer.valueOf(atomicInteger.get()));
        }
        // The service is marked initialized here, before consent, collection and the connector are
        // set up.
        appMeasurementImpl.initialized = true;
        u0 rawConfig = appMeasurementConfig.rawConfig;
        TaskExecutor taskExecutor2 = appMeasurementImpl.taskExecutor;
        AppMeasurementImpl.checkNotNull(taskExecutor2);
        taskExecutor2.prepare();
        R5_2.a();
        Flag<Boolean> receiverFlag = Flags.receiverFlag;
        AppConfig config = appMeasurementImpl.appConfig;
        // The receiver is registered only when the flag is enabled and the utilities report
        // feature level 1.
        if (config.isEnabled(null, receiverFlag)) {
            AppMeasurementImpl.checkInitialized(measurementUtils);
            measurementUtils.prepare();
            if (measurementUtils.getFeatureLevel() == 1L) {
                measurementUtils.prepare();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(StringTable.lookup(26308));
                AppMeasurementImpl receiverApp = measurementUtils.app;
                AppReceiver appReceiver = new AppReceiver(receiverApp);
                Context receiverContext = receiverApp.context;
                // From API 33 an explicit export flag is passed. Older versions take 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    receiverContext.registerReceiver(appReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                } else {
                    receiverContext.registerReceiver(appReceiver, intentFilter, null, null, 0);
                }
                AnalyticsLogger logger21 = measurementUtils.getLogger();
                logger21.verboseLog.log(StringTable.lookup(26309));
            }
        }
        AppMeasurementImpl.checkInitialized(prefsStore);
        ConsentSettings consentSettings = prefsStore.getConsentSettings();
        Boolean firstConsent = config.getBooleanMetaData(StringTable.lookup(26310));
        Boolean secondConsent = config.getBooleanMetaData(StringTable.lookup(26311));
        long sessionTimeout = appMeasurementImpl.sessionTimeout;
        ServiceConnector serviceConnector = appMeasurementImpl.serviceConnector;
        ConsentSettings consentOverride = null;
        // Metadata consent wins at priority -10 when at least one of the two values is present and
        // stored settings allow priority -10. Otherwise a non-empty app id with stored source 0,
        // 10, 30 or 40 resets consent to empty values at -10; failing that, with an empty app id,
        // the raw config bundle is used at priority 30 only if it holds a non-null value. Example:
        // first true, second absent, -10 allowed gives (true, null, -10).
        if (firstConsent == null && secondConsent == null || !prefsStore.isPriorityAllowed(-10)) {
            boolean consentReset = false;
            if (!TextUtils.isEmpty(appMeasurementImpl.getConfigStore().getAppId())) {
                int source = consentSettings.source;
                if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                    AppMeasurementImpl.checkReady(serviceConnector);
                    // After a reset the local consentSettings keeps the stored value, and that
                    // stored value is what gets applied afterwards.
                    serviceConnector.setConsent(new ConsentSettings(null, null, -10), sessionTimeout);
                    consentReset = true;
                }
            }
            if (!consentReset && TextUtils.isEmpty(appMeasurementImpl.getConfigStore().getAppId()) && rawConfig != null) {
                Bundle bundle = rawConfig.g;
                if (bundle != null && prefsStore.isPriorityAllowed(30)) {
                    ConsentSettings bundleConsent = ConsentSettings.fromBundle(30, bundle);
                    Iterator<Boolean> it2 = bundleConsent.values.values().iterator();
                    while (it2.hasNext()) {
                        if (it2.next() != null) {
                            consentOverride = bundleConsent;
                            break;
                        }
                    }
                }
            }
        } else {
            consentOverride = new ConsentSettings(firstConsent, secondConsent, -10);
        }
        // Only an override is written through setConsent and replaces the local settings.
        if (consentOverride != null) {
            AppMeasurementImpl.checkReady(serviceConnector);
            serviceConnector.setConsent(consentOverride, sessionTimeout);
            consentSettings = consentOverride;
        }
        AppMeasurementImpl.checkReady(serviceConnector);
        // applyConsent receives the resolved settings, whether stored or overridden.
        serviceConnector.applyConsent(consentSettings);
        b5_2.a();
        // DMA priority comes from a stored string and the first matching branch wins: metadata
        // consent when -10 <= priority, else a reset at -10 for a non-empty app id whose priority
        // is 0 or 30, else the raw bundle when the app id is empty.
        if (config.isEnabled(null, Flags.dmaFlag)) {
            prefsStore.prepare();
            int priority = DmaSettings.parse(prefsStore.getPrefs().getString(StringTable.lookup(26312), null)).priority;
            Boolean dmaConsent = config.getBooleanMetaData(StringTable.lookup(26313));
            // For example metadata true with stored priority 30 posts DmaSettings(true, -10, null,
            // null) to the connector's scheduler.
            if (dmaConsent != null && -10 <= priority) {
                AppMeasurementImpl.checkReady(serviceConnector);
                DmaSettings dmaSettings = new DmaSettings(dmaConsent, -10, null, null);
                serviceConnector.getScheduler().post(new DmaUpdateTask(serviceConnector, dmaSettings));
            } else if (!TextUtils.isEmpty(appMeasurementImpl.getConfigStore().getAppId()) && (priority == 0 || priority == 30)) {
                AppMeasurementImpl.checkReady(serviceConnector);
                DmaSettings dmaSettings2 = new DmaSettings((Boolean) null, -10, (Boolean) null, (String) null);
                serviceConnector.getScheduler().post(new DmaUpdateTask(serviceConnector, dmaSettings2));
            } else {
                // With an empty app id and priority at least 30, bundle settings are posted only
                // if one value is non-null; this runs independently of the user-property step that
                // follows.
                if (TextUtils.isEmpty(appMeasurementImpl.getConfigStore().getAppId()) && rawConfig != null) {
                    Bundle bundle2 = rawConfig.g;
                    if (bundle2 != null && 30 <= priority) {
                        DmaSettings bundleSettings = DmaSettings.fromBundle(30, bundle2);
                        Iterator<Boolean> it3 = bundleSettings.values.values().iterator();
                        while (it3.hasNext()) {
                            if (it3.next() != null) {
                                AppMeasurementImpl.checkReady(serviceConnector);
                                serviceConnector.getScheduler().post(new DmaUpdateTask(serviceConnector, bundleSettings));
                                break;
                            }
                        }
                    }
                }
                // A consent string in the bundle becomes a user property only when none is stored
                // yet and it parses to a Boolean; it is set with rawConfig.e and false as the last
                // argument.
                if (TextUtils.isEmpty(appMeasurementImpl.getConfigStore().getAppId()) && rawConfig != null) {
                    BaseBundle bundle3 = rawConfig.g;
                    if (bundle3 != null && prefsStore.consentPref.get() == null) {
                        Boolean consent = ConsentSettings.parseConsent(bundle3.getString(StringTable.lookup(26314)));
                        if (consent != null) {
                            AppMeasurementImpl.checkReady(serviceConnector);
                            serviceConnector.setUserProperty(rawConfig.e, StringTable.lookup(26315), consent.toString(), false);
                        }
                    }
                }
            }
        }
        q6_2.b.get();
        // When the flag is enabled the preferences listener and its task are created only if
        // absent, the listener is registered on the connector's shared preferences, and refresh is
        // called afterwards.
        if (config.isEnabled(null, Flags.prefsListenerFlag)) {
            AppMeasurementImpl.checkNotNull(analyticsLogger);
            analyticsLogger.verboseLog.log(StringTable.lookup(26316));
            AppMeasurementImpl.checkReady(serviceConnector);
            serviceConnector.prepare();
            AnalyticsLogger logger22 = serviceConnector.getLogger();
            logger22.verboseLog.log(StringTable.lookup(26317));
            if (serviceConnector.prefsListener == null) {
                AppMeasurementImpl connectorApp = serviceConnector.app;
                serviceConnector.prefsTask = new PrefsTask(serviceConnector, connectorApp);
                PrefsListener prefsListener = new PrefsListener();
                prefsListener.connector = serviceConnector;
                serviceConnector.prefsListener = prefsListener;
            }
            serviceConnector.getStorage().getSharedPreferences().registerOnSharedPreferenceChangeListener(serviceConnector.prefsListener);
            AppMeasurementImpl.checkReady(serviceConnector);
            serviceConnector.refresh();
        }
        LongPref timestampPref = prefsStore.timestampPref;
        // A zero stored timestamp is replaced by sessionTimeout, which is logged first.
        if (timestampPref.get() == 0L) {
            AppMeasurementImpl.checkNotNull(analyticsLogger);
            Long timeoutValue = sessionTimeout;
            analyticsLogger.noticeLog.logArg(StringTable.lookup(26318), timeoutValue);
            timestampPref.set(sessionTimeout);
        }
        AppMeasurementImpl.checkReady(serviceConnector);
        SessionHelper sessionHelper = serviceConnector.sessionHelper;
        // The pending preference is cleared only when the helper is both active and pending.
        if (sessionHelper.isActive() && sessionHelper.isPending()) {
            PrefsStore helperPrefs = sessionHelper.app.prefsStore;
            AppMeasurementImpl.checkInitialized(helperPrefs);
            helperPrefs.pendingPref.set(null);
        }
        // A ready service compares and persists ids and may start collection; a service that is
        // not ready but has collection enabled only logs diagnostics.
        if (appMeasurementImpl.isReady()) {
            boolean empty = TextUtils.isEmpty(appMeasurementImpl.getConfigStore().getAppId());
            StringPref instanceIdPref = prefsStore.instanceIdPref;
            boolean hasIds = true;
            // hasIds is true when the app id is non-empty, else when gmpAppId is non-empty after
            // ensureReady.
            if (empty) {
                AppInfoStore configStore = appMeasurementImpl.getConfigStore();
                configStore.ensureReady();
                hasIds = !TextUtils.isEmpty(configStore.gmpAppId);
            }
            if (hasIds) {
                appMeasurementImpl.verifyState();
                String appId = appMeasurementImpl.getConfigStore().getAppId();
                prefsStore.prepare();
                SharedPreferences prefs = prefsStore.getPrefs();
                String appIdKey = StringTable.lookup(26326);
                String storedAppId = prefs.getString(appIdKey, null);
                AppInfoStore configStore2 = appMeasurementImpl.getConfigStore();
                configStore2.ensureReady();
                String gmpAppId = configStore2.gmpAppId;
                prefsStore.prepare();
                // Compares the current app id and gmpAppId with the values stored at the previous
                // start. On a change all preferences are cleared except one boolean key, whose
                // value is restored if it existed, then the store is reset, the action queue is
                // cleared and restarted, the timestamp is set to sessionTimeout and the instance
                // id is cleared.
                if (MeasurementUtils.hasAppIdChanged(appId, storedAppId, gmpAppId, prefsStore.getPrefs().getString(idKey, null))) {
                    AppMeasurementImpl.checkNotNull(analyticsLogger);
                    analyticsLogger.infoLog.log(StringTable.lookup(26327));
                    prefsStore.prepare();
                    prefsStore.prepare();
                    SharedPreferences prefs2 = prefsStore.getPrefs();
                    String keptKey = StringTable.lookup(26328);
                    Boolean keptValue;
                    if (prefs2.contains(keptKey)) {
                        // The default true never applies because contains was checked first.
                        keptValue = prefsStore.getPrefs().getBoolean(keptKey, true);
                    } else {
                        keptValue = null;
                    }
                    // Clear and re-put are two apply calls on the same preferences, issued in this
                    // order.
                    SharedPreferences.Editor edit2 = prefsStore.getPrefs().edit();
                    edit2.clear();
                    edit2.apply();
                    if (keptValue != null) {
                        prefsStore.prepare();
                        SharedPreferences.Editor edit3 = prefsStore.getPrefs().edit();
                        edit3.putBoolean(keptKey, keptValue);
                        edit3.apply();
                    }
                    appMeasurementImpl.getStore().reset();
                    appMeasurementImpl.actionQueue.clearState();
                    appMeasurementImpl.actionQueue.restart();
                    timestampPref.set(sessionTimeout);
                    instanceIdPref.set(null);
                }
                // Current ids are written whether or not they changed, so the next start compares
                // against them.
                String newAppId = appMeasurementImpl.getConfigStore().getAppId();
                prefsStore.prepare();
                SharedPreferences.Editor edit4 = prefsStore.getPrefs().edit();
                edit4.putString(appIdKey, newAppId);
                edit4.apply();
                AppInfoStore configStore3 = appMeasurementImpl.getConfigStore();
                configStore3.ensureReady();
                String newGmpAppId = configStore3.gmpAppId;
                prefsStore.prepare();
                SharedPreferences.Editor edit5 = prefsStore.getPrefs().edit();
                edit5.putString(idKey, newGmpAppId);
                edit5.apply();
            }
            // Without granted analytics storage the instance id is cleared before the connector
            // receives it, so setInstanceId may get null.
            if (!prefsStore.getConsentSettings().isGranted(ConsentSettings.Type.ANALYTICS_STORAGE)) {
                instanceIdPref.set(null);
            }
            AppMeasurementImpl.checkReady(serviceConnector);
            serviceConnector.setInstanceId(instanceIdPref.get());
            AppMeasurementImpl.checkInitialized(measurementUtils);
            try {
                // When the probed class is absent and sdkPref holds a value, an error is logged
                // and sdkPref is cleared; a present class changes nothing.
                measurementUtils.app.context.getClassLoader().loadClass(StringTable.lookup(26329));
            } catch (ClassNotFoundException e4) {
                StringPref sdkPref = prefsStore.sdkPref;
                if (!TextUtils.isEmpty(sdkPref.get())) {
                    AppMeasurementImpl.checkNotNull(analyticsLogger);
                    analyticsLogger.errorLog.log(StringTable.lookup(26330));
                    sdkPref.set(null);
                }
            }
            // Recomputed after the possible reset, with the same app id then gmpAppId rule as
            // hasIds.
            boolean hasAnyId = !TextUtils.isEmpty(appMeasurementImpl.getConfigStore().getAppId());
            if (!hasAnyId) {
                AppInfoStore configStore4 = appMeasurementImpl.getConfigStore();
                configStore4.ensureReady();
                hasAnyId = !TextUtils.isEmpty(configStore4.gmpAppId);
            }
            if (hasAnyId) {
                boolean collectionEnabled = appMeasurementImpl.isCollectionEnabled();
                SharedPreferences preferences = prefsStore.preferences;
                // When the preferences are missing or lack a key, and the metadata override is not
                // true, the enabled flag is stored as the opposite of collectionEnabled; for
                // example enabled collection with no override stores false.
                if (preferences == null ? true : !preferences.contains(StringTable.lookup(26331))) {
                    Boolean enabledOverride = config.getBooleanMetaData(StringTable.lookup(26332));
                    if (!(enabledOverride != null && enabledOverride.booleanValue())) {
                        prefsStore.setEnabledFlag(!collectionEnabled);
                    }
                }
                // Collection is enabled on the connector only when isCollectionEnabled returned
                // true.
                if (collectionEnabled) {
                    AppMeasurementImpl.checkReady(serviceConnector);
                    serviceConnector.enableCollection();
                }
                FileManager fileManager = appMeasurementImpl.fileManager;
                AppMeasurementImpl.checkReady(fileManager);
                // The file monitor starts before the first request is built.
                fileManager.monitor.start();
                appMeasurementImpl.getActionQueue().requestValue(new AtomicReference<>());
                ActionQueue actionQueue2 = appMeasurementImpl.getActionQueue();
                // The saved bundle is read before the queue is prepared and made ready, then sent
                // with a request built with false.
                Bundle savedBundle = prefsStore.bundlePref.get();
                actionQueue2.prepare();
                actionQueue2.ensureReady();
                RequestParams requestParams = actionQueue2.buildRequest(false);
                actionQueue2.submit(new SendTask(actionQueue2, requestParams, savedBundle));
            }
        } else if (appMeasurementImpl.isCollectionEnabled()) {
            // Each missing feature, receiver or service yields its own warning, and a final
            // warning is logged every time this branch runs.
            AppMeasurementImpl.checkInitialized(measurementUtils);
            if (!measurementUtils.checkFeature(StringTable.lookup(26319))) {
                AppMeasurementImpl.checkNotNull(analyticsLogger);
                analyticsLogger.warnLog.log(StringTable.lookup(26320));
            }
            if (!measurementUtils.checkFeature(StringTable.lookup(26321))) {
                AppMeasurementImpl.checkNotNull(analyticsLogger);
                analyticsLogger.warnLog.log(StringTable.lookup(26322));
            }
            Context context4 = appMeasurementImpl.context;
            // The receiver and service declaration checks run only when the consent checker fails
            // and the config is not overridden.
            if (!ConsentChecker.of(context4).check() && !config.isOverridden()) {
                if (!MeasurementUtils.isReceiverDeclared(context4)) {
                    AppMeasurementImpl.checkNotNull(analyticsLogger);
                    analyticsLogger.warnLog.log(StringTable.lookup(26323));
                }
                if (!MeasurementUtils.isServiceDeclared(context4)) {
                    AppMeasurementImpl.checkNotNull(analyticsLogger);
                    analyticsLogger.warnLog.log(StringTable.lookup(26324));
                }
            }
            AppMeasurementImpl.checkNotNull(analyticsLogger);
            analyticsLogger.warnLog.log(StringTable.lookup(26325));
        }
        R5_2.a();
        // A second check of the same flag and feature level starts a new thread running
        // ConnectTask each time run passes it.
        if (config.isEnabled(null, Flags.receiverFlag)) {
            AppMeasurementImpl.checkInitialized(measurementUtils);
            measurementUtils.prepare();
            if (measurementUtils.getFeatureLevel() == 1L) {
                AppMeasurementImpl.checkReady(serviceConnector);
                ConnectTask connectTask = new ConnectTask();
                connectTask.connector = serviceConnector;
                new Thread(connectTask).start();
            }
        }
        // Set last, so it becomes true only after every earlier step finished without throwing.
        prefsStore.startupPref.set(true);
    }
}
