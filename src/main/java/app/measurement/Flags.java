/*
 * Declares the measurement configuration flags as static constants and builds each one through
 * define, which wraps a key read from StringLookup.StringTable, a default value, a fallback value
 * and a ConfigSource in a FlagValue and appends it to registry. The static initializer creates
 * registry before any define call and then defines the flags one after another, so registry holds
 * them in definition order. Some flags are defined without a field and can be reached only through
 * registry. MeasurementFlagSource and ProtoFlagSource read Flags.registry before producing a
 * value, which forces this initializer to run first.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * All state is static, and every field below is assigned exactly once in the static initializer,
 * so any code that reads a flag field triggers that initializer and finds the flag already
 * registered.
 */
public final class Flags {
    /**
     * Shared list of every FlagValue created by define, in creation order. Because it is a
     * synchronized list, single add calls from several threads are serialized, but iterating it
     * still needs a synchronized block on the list itself. Nothing here removes entries or checks
     * for duplicates, so defining the same key twice leaves two entries.
     */
    public static final List<FlagValue<?>> registry;
    /**
     * Each field keeps the FlagValue returned by define, and its type parameter follows the boxed
     * type of the default and fallback given for it; for example, 10000L makes sessionIdleTimeout
     * a FlagValue<Long>.
     */
    public static final FlagValue<Long> sessionIdleTimeout;
    public static final FlagValue<Long> sessionMaxDuration;
    public static final FlagValue<Long> uploadInterval;
    public static final FlagValue<Long> retryInterval;
    public static final FlagValue<String> configUrlPath;
    public static final FlagValue<String> configUrlAuthority;
    public static final FlagValue<Integer> maxEventsPerBatch;
    public static final FlagValue<Integer> maxPayloadSize;
    public static final FlagValue<Integer> maxBundleSize;
    public static final FlagValue<Integer> maxConversionEvents;
    public static final FlagValue<Integer> maxUserProperties;
    public static final FlagValue<Integer> maxParamsPerEvent;
    public static final FlagValue<Integer> maxEventsRetained;
    public static final FlagValue<Integer> maxStorageEvents;
    public static final FlagValue<Integer> maxRetryAttempts;
    public static final FlagValue<Integer> maxPayloadStorage;
    public static final FlagValue<String> dynamicConfigKey;
    public static final FlagValue<Long> dataExpiryTime;
    public static final FlagValue<Long> sessionRefreshInterval;
    public static final FlagValue<Long> minUploadDelay;
    public static final FlagValue<Long> backoffBase;
    public static final FlagValue<Long> backoffJitter;
    public static final FlagValue<Long> pollIntervalMs;
    public static final FlagValue<Long> reportingPeriod;
    public static final FlagValue<Long> retentionPeriod;
    public static final FlagValue<Long> fetchTimeout;
    public static final FlagValue<Long> dispatchInterval;
    public static final FlagValue<Integer> maxSessionsPerDay;
    public static final FlagValue<Long> inactiveDataRetention;
    public static final FlagValue<Integer> maxRetriesPerRequest;
    public static final FlagValue<Integer> maxEventQueueSize;
    public static final FlagValue<Integer> minSampleRate;
    public static final FlagValue<Integer> maxFlushCount;
    public static final FlagValue<Integer> sampleRatePercent;
    public static final FlagValue<Long> connectTimeout;
    public static final FlagValue<Boolean> skipSystemEvents;
    public static final FlagValue<String> eventNamePrefix;
    public static final FlagValue<Long> minTimeBetweenEvents;
    public static final FlagValue<Integer> maxEventBundleCount;
    public static final FlagValue<Double> sampleRateFactor;
    public static final FlagValue<Integer> maxBatchSize;
    public static final FlagValue<Integer> maxAttributeCount;
    public static final FlagValue<Integer> maxSessionEvents;
    public static final FlagValue<Integer> maxEventParamCount;
    public static final FlagValue<Long> trialPeriod;
    public static final FlagValue<Long> graceTrialPeriod;
    public static final FlagValue<Integer> maxCustomDimensions;
    public static final FlagValue<String> appInstanceIdSource;
    public static final FlagValue<String> consentSourceName;
    public static final FlagValue<String> consentSourceValue;
    public static final FlagValue<String> adStorageSource;
    public static final FlagValue<String> analyticsStorageSource;
    public static final FlagValue<String> adIdSource;
    public static final FlagValue<String> userIdSource;
    public static final FlagValue<Boolean> enableAdServices;
    public static final FlagValue<Boolean> enableConsentMode;
    public static final FlagValue<Boolean> enableAutoCollection;
    public static final FlagValue<Boolean> enableDebugLogging;
    public static final FlagValue<Boolean> enableSessionTracking;
    public static final FlagValue<Boolean> enableEngagementTimer;
    public static final FlagValue<Boolean> enableDeferredDeepLink;
    public static final FlagValue<Boolean> enableUserIdReset;
    public static final FlagValue<Integer> maxLogTextLength;
    public static final FlagValue<Boolean> enableAppStartEvent;
    public static final FlagValue<Boolean> enableScreenViewEvent;
    public static final FlagValue<Boolean> enableNotificationEvents;
    public static final FlagValue<Boolean> enableRemoteConfigFetch;
    public static final FlagValue<Boolean> enableAdIdCollection;
    public static final FlagValue<Boolean> enableOffsetTracking;
    public static final FlagValue<Boolean> enableThrottling;
    public static final FlagValue<Boolean> enableBatchUpload;
    public static final FlagValue<Boolean> enableCompression;
    public static final FlagValue<Boolean> enableRetryOnFailure;
    public static final FlagValue<Boolean> enableEncryption;
    public static final FlagValue<Boolean> enableSignatureCheck;
    public static final FlagValue<Boolean> enableReferrerCapture;
    public static final FlagValue<Boolean> enableInstallReferrer;
    public static final FlagValue<Boolean> enableGclidCapture;
    public static final FlagValue<Boolean> enableUserAgentCapture;
    public static final FlagValue<Boolean> enableBackgroundUpload;
    public static final FlagValue<Boolean> enableForegroundTracking;
    public static final FlagValue<Boolean> enableCrashReporting;
    public static final FlagValue<Boolean> enableLegacyApi;
    public static final FlagValue<Boolean> enableAdvertisingLookup;
    public static final FlagValue<Boolean> enableDeferredDispatch;
    public static final FlagValue<Boolean> enableTimestampRounding;
    public static final FlagValue<Boolean> enableSampleLogging;
    public static final FlagValue<Boolean> enableExperimentIds;
    public static final FlagValue<Boolean> enableCustomDimensions;
    public static final FlagValue<Boolean> enableAnonymousIds;
    public static final FlagValue<Boolean> enableAppVersionTracking;
    public static final FlagValue<Boolean> enableOsVersionTracking;
    public static final FlagValue<Boolean> enableDeviceModelTracking;
    public static final FlagValue<Boolean> enableLocaleTracking;
    public static final FlagValue<Boolean> enableTimeZoneTracking;
    public static final FlagValue<Boolean> enableConsentDefaults;
    public static final FlagValue<Boolean> enableUploadLogging;

    // Creates a flag and adds it to the registry.
    public static <V> FlagValue<V> define(final String key, final V defaultValue, final V fallbackValue, final ConfigSource<V> configSource) {
        // The flag is built before the registry is touched, and the constructor receives the four
        // arguments unchanged, including a null configSource, which several definitions below
        // pass.
        final FlagValue<V> flag = new FlagValue<V>(key, defaultValue, fallbackValue, configSource);
        // This append is what makes every defined flag visible through registry, even when the
        // caller discards the return value. If it ran before registry was assigned in the static
        // block, it would throw NullPointerException, so registry is set first there.
        Flags.registry.add(flag);
        // Returns the same instance that was registered, so a field and its registry entry are one
        // object.
        return flag;
    }

    static {
        // This must be the first statement, because every define call below adds to this list.
        registry = Collections.synchronizedList(new ArrayList<FlagValue<?>>());
        Collections.synchronizedSet(new HashSet<>());
        // Keys come from consecutive StringTable indices starting at 16860. Each numeric flag uses
        // one index and passes the same value as both default and fallback.
        sessionIdleTimeout = define(StringLookup.StringTable.get(16860), 10000L, 10000L, DateFormatter.INSTANCE);
        sessionMaxDuration = define(StringLookup.StringTable.get(16861), 3600000L, 3600000L, FetchPayloadLContinuation.INSTANCE);
        uploadInterval = define(StringLookup.StringTable.get(16862), 86400000L, 86400000L, StringFlagSupplier.INSTANCE);
        // Here the default and fallback differ: the default is 86400000 and the fallback is
        // 3600000, a factor of 24. This is the only definition in the block with two different
        // values.
        retryInterval = define(StringLookup.StringTable.get(16863), 86400000L, 3600000L, LongFlagSourceD.INSTANCE);
        // String flags use two consecutive indices, here 16864 for the key and 16865 for the
        // default, and pass the default as the fallback too. configUrlPathDefault is kept in a
        // local because it is reused later for appInstanceIdSource.
        String configUrlPathKey = StringLookup.StringTable.get(16864);
        String configUrlPathDefault = StringLookup.StringTable.get(16865);
        configUrlPath = define(configUrlPathKey, configUrlPathDefault, configUrlPathDefault, FormFragment.INSTANCE);
        String configUrlAuthorityKey = StringLookup.StringTable.get(16866);
        String configUrlAuthorityDefault = StringLookup.StringTable.get(16867);
        configUrlAuthority = define(configUrlAuthorityKey, configUrlAuthorityDefault, configUrlAuthorityDefault, StringFlagSourceB.INSTANCE);
        // Integer flags pass plain int literals, which box to Integer and give FlagValue<Integer>;
        // passing a long literal such as 100L would infer Long and not compile against the field's
        // type.
        maxEventsPerBatch = define(StringLookup.StringTable.get(16868), 100, 100, ConfirmActivityComponent.INSTANCE);
        maxPayloadSize = define(StringLookup.StringTable.get(16869), 65536, 65536, IntFlagSourceB.INSTANCE);
        maxBundleSize = define(StringLookup.StringTable.get(16870), 65536, 65536, IntFlagSourceC.INSTANCE);
        maxConversionEvents = define(StringLookup.StringTable.get(16871), 1000, 1000, DashboardFragment.INSTANCE);
        maxUserProperties = define(StringLookup.StringTable.get(16872), 100000, 100000, ObveTraRequest.INSTANCE);
        maxParamsPerEvent = define(StringLookup.StringTable.get(16873), 1000, 1000, IntFlagSourceF.INSTANCE);
        maxEventsRetained = define(StringLookup.StringTable.get(16874), 50000, 50000, IntConfigI.INSTANCE);
        maxStorageEvents = define(StringLookup.StringTable.get(16875), 10000, 10000, IntFlagSourceH.INSTANCE);
        maxRetryAttempts = define(StringLookup.StringTable.get(16876), 10, 10, ExpiryFormFragment.INSTANCE);
        maxPayloadStorage = define(StringLookup.StringTable.get(16877), 100000, 100000, HostedWebContext.INSTANCE);
        String dynamicConfigKeyKey = StringLookup.StringTable.get(16878);
        String dynamicConfigKeyDefault = StringLookup.StringTable.get(16879);
        dynamicConfigKey = define(dynamicConfigKeyKey, dynamicConfigKeyDefault, dynamicConfigKeyDefault, BranchFormFragment.INSTANCE);
        dataExpiryTime = define(StringLookup.StringTable.get(16880), 43200000L, 43200000L, LongFlagSourceE.INSTANCE);
        // The result is not stored in a field, but the flag still enters registry through define
        // and can be found only there. The same holds for the definitions at indices 16925, 16940,
        // 16944, 16947, 16957 and 16969.
        define(StringLookup.StringTable.get(16881), 3600000L, 3600000L, FetchDataV2Continuation.INSTANCE);
        sessionRefreshInterval = define(StringLookup.StringTable.get(16882), 3600000L, 3600000L, FetchRecordV2Continuation.INSTANCE);
        minUploadDelay = define(StringLookup.StringTable.get(16883), 10000L, 10000L, DisclaimerFragmentComponent.INSTANCE);
        backoffBase = define(StringLookup.StringTable.get(16884), 1000L, 1000L, BaseItemBinding.INSTANCE);
        backoffJitter = define(StringLookup.StringTable.get(16885), 500L, 500L, FavoriteSheetCallback.INSTANCE);
        pollIntervalMs = define(StringLookup.StringTable.get(16886), 60000L, 60000L, FetchPayloadPContinuation.INSTANCE);
        reportingPeriod = define(StringLookup.StringTable.get(16887), 86400000L, 86400000L, FetchPayloadOContinuation.INSTANCE);
        retentionPeriod = define(StringLookup.StringTable.get(16888), 604800000L, 604800000L, FetchPayloadRContinuation.INSTANCE);
        fetchTimeout = define(StringLookup.StringTable.get(16889), 15000L, 15000L, CodecController.INSTANCE);
        dispatchInterval = define(StringLookup.StringTable.get(16890), 1800000L, 1800000L, AccountViewModel.INSTANCE);
        maxSessionsPerDay = define(StringLookup.StringTable.get(16891), 6, 6, CountryFragment.INSTANCE);
        // This is the largest numeric default in the block: 2419200000 exceeds Integer.MAX_VALUE
        // (2147483647), so it needs the long literal that makes this a FlagValue<Long>.
        inactiveDataRetention = define(StringLookup.StringTable.get(16892), 2419200000L, 2419200000L, LongFlagSourceP.INSTANCE);
        maxRetriesPerRequest = define(StringLookup.StringTable.get(16893), 4, 4, IntFlagSupplier.INSTANCE);
        maxEventQueueSize = define(StringLookup.StringTable.get(16894), 200, 200, ActivityDismissAction.INSTANCE);
        // This and the next two definitions pass null instead of a ConfigSource. define forwards
        // it unchanged to FlagValue, so how a null source is handled is decided there.
        minSampleRate = define(StringLookup.StringTable.get(16895), 25, 25, null);
        maxFlushCount = define(StringLookup.StringTable.get(16896), 500, 500, null);
        sampleRatePercent = define(StringLookup.StringTable.get(16897), 25, 25, null);
        connectTimeout = define(StringLookup.StringTable.get(16898), 5000L, 5000L, ListFlagSupplier.INSTANCE);
        skipSystemEvents = define(StringLookup.StringTable.get(16899), false, false, BooleanFlagSourceA.INSTANCE);
        String eventNamePrefixKey = StringLookup.StringTable.get(16900);
        String eventNamePrefixDefault = StringLookup.StringTable.get(16901);
        eventNamePrefix = define(eventNamePrefixKey, eventNamePrefixDefault, eventNamePrefixDefault, AbstractCollection2.INSTANCE);
        // These three defaults are negative (-1, -2 and -3.0), unlike every other numeric default
        // in the block, so readers of these flags cannot assume a non-negative value.
        minTimeBetweenEvents = define(StringLookup.StringTable.get(16902), -1L, -1L, LongFlagSourceR.INSTANCE);
        maxEventBundleCount = define(StringLookup.StringTable.get(16903), -2, -2, BackPressedCallback.INSTANCE);
        // -3.0 is a double literal, so V is inferred as Double; writing -3 would infer Integer and
        // not match the field.
        sampleRateFactor = define(StringLookup.StringTable.get(16904), -3.0, -3.0, Annotation2.INSTANCE);
        maxBatchSize = define(StringLookup.StringTable.get(16905), 50, 50, EncodingMode.INSTANCE);
        maxAttributeCount = define(StringLookup.StringTable.get(16906), 27, 27, BillPaymentHelper.INSTANCE);
        maxSessionEvents = define(StringLookup.StringTable.get(16907), 100, 100, ContentInvestmentSuccessBinding.INSTANCE);
        maxEventParamCount = define(StringLookup.StringTable.get(16908), 100, 100, IntConfigC.INSTANCE);
        trialPeriod = define(StringLookup.StringTable.get(16909), 604800000L, 604800000L, LongFlagSourceS.INSTANCE);
        graceTrialPeriod = define(StringLookup.StringTable.get(16910), 7200000L, 7200000L, StringConfigU.INSTANCE);
        maxCustomDimensions = define(StringLookup.StringTable.get(16911), 7, 7, IntConfigL.INSTANCE);
        // Reuses configUrlPathDefault from index 16865 as this flag's default and fallback instead
        // of reading a new default, so index 16912 is followed directly by the next key at 16913,
        // and both flags start from the same string.
        appInstanceIdSource = define(StringLookup.StringTable.get(16912), configUrlPathDefault, configUrlPathDefault, ConfigMessage.INSTANCE);
        String consentSourceNameKey = StringLookup.StringTable.get(16913);
        String consentSourceNameDefault = StringLookup.StringTable.get(16914);
        consentSourceName = define(consentSourceNameKey, consentSourceNameDefault, consentSourceNameDefault, BranchSelectFragment.INSTANCE);
        String consentSourceValueKey = StringLookup.StringTable.get(16915);
        String consentSourceValueDefault = StringLookup.StringTable.get(16916);
        consentSourceValue = define(consentSourceValueKey, consentSourceValueDefault, consentSourceValueDefault, ClientInfoRequest.INSTANCE);
        String adStorageSourceKey = StringLookup.StringTable.get(16917);
        String adStorageSourceDefault = StringLookup.StringTable.get(16918);
        adStorageSource = define(adStorageSourceKey, adStorageSourceDefault, adStorageSourceDefault, MfaAuthContinuation.INSTANCE);
        String analyticsStorageSourceKey = StringLookup.StringTable.get(16919);
        String analyticsStorageSourceDefault = StringLookup.StringTable.get(16920);
        analyticsStorageSource = define(analyticsStorageSourceKey, analyticsStorageSourceDefault, analyticsStorageSourceDefault, DocumentStepMapper.INSTANCE);
        String adIdSourceKey = StringLookup.StringTable.get(16921);
        String adIdSourceDefault = StringLookup.StringTable.get(16922);
        adIdSource = define(adIdSourceKey, adIdSourceDefault, adIdSourceDefault, CoroutineWorkflow.INSTANCE);
        String userIdSourceKey = StringLookup.StringTable.get(16923);
        String userIdSourceDefault = StringLookup.StringTable.get(16924);
        userIdSource = define(userIdSourceKey, userIdSourceDefault, userIdSourceDefault, ErrorFocusListener.INSTANCE);
        // From here to the end of the block, every definition is Boolean except maxLogTextLength.
        // Like the one at 16881, this flag is registered without a field.
        define(StringLookup.StringTable.get(16925), true, true, AllotmentFocusListener.INSTANCE);
        // Passes null as its ConfigSource, like minSampleRate, maxFlushCount and
        // sampleRatePercent; these four are the only definitions without a source.
        enableAdServices = define(StringLookup.StringTable.get(16926), false, false, null);
        enableConsentMode = define(StringLookup.StringTable.get(16927), false, false, BooleanFlagSourceC.INSTANCE);
        enableAutoCollection = define(StringLookup.StringTable.get(16928), false, false, BooleanFlagSourceD.INSTANCE);
        enableDebugLogging = define(StringLookup.StringTable.get(16929), false, false, BooleanFlagSourceE.INSTANCE);
        enableSessionTracking = define(StringLookup.StringTable.get(16930), false, false, MeasurementFlagSource.INSTANCE);
        enableEngagementTimer = define(StringLookup.StringTable.get(16931), false, false, BaseBinding.INSTANCE);
        enableDeferredDeepLink = define(StringLookup.StringTable.get(16932), false, false, BooleanFlagSourceH.INSTANCE);
        enableUserIdReset = define(StringLookup.StringTable.get(16933), true, true, BooleanFlagSourceI.INSTANCE);
        // This is the only non-Boolean flag in this run, and its default of 203600 fits in int
        // range, so no long literal is needed.
        maxLogTextLength = define(StringLookup.StringTable.get(16934), 203600, 203600, IntFlagSourceT.INSTANCE);
        enableAppStartEvent = define(StringLookup.StringTable.get(16935), true, true, BooleanFlagSourceJ.INSTANCE);
        enableScreenViewEvent = define(StringLookup.StringTable.get(16936), true, true, ActivityBraleFenCodeBinding.INSTANCE);
        enableNotificationEvents = define(StringLookup.StringTable.get(16937), true, true, BooleanFlagSourceL.INSTANCE);
        enableRemoteConfigFetch = define(StringLookup.StringTable.get(16938), true, true, BooleanFlagSourceM.INSTANCE);
        enableAdIdCollection = define(StringLookup.StringTable.get(16939), false, false, BooleanFlagSourceN.INSTANCE);
        define(StringLookup.StringTable.get(16940), false, false, BooleanFlagSourceO.INSTANCE);
        enableOffsetTracking = define(StringLookup.StringTable.get(16941), false, false, BooleanFlagSourceP.INSTANCE);
        enableThrottling = define(StringLookup.StringTable.get(16942), false, false, BaseStatusBinding.INSTANCE);
        enableBatchUpload = define(StringLookup.StringTable.get(16943), true, true, BooleanFlagSourceR.INSTANCE);
        define(StringLookup.StringTable.get(16944), true, true, BooleanFlagSourceS.INSTANCE);
        enableCompression = define(StringLookup.StringTable.get(16945), true, true, FlagValueSupplier.INSTANCE);
        enableRetryOnFailure = define(StringLookup.StringTable.get(16946), true, true, ValueFlagSupplier.INSTANCE);
        define(StringLookup.StringTable.get(16947), true, true, LongFlagSupplier.INSTANCE);
        enableEncryption = define(StringLookup.StringTable.get(16948), true, true, BooleanFlagSourceW.INSTANCE);
        enableSignatureCheck = define(StringLookup.StringTable.get(16949), true, true, AppBarBinding.INSTANCE);
        enableReferrerCapture = define(StringLookup.StringTable.get(16950), true, true, BooleanFlagSourceY.INSTANCE);
        enableInstallReferrer = define(StringLookup.StringTable.get(16951), false, false, BooleanFlagSourceZ.INSTANCE);
        enableGclidCapture = define(StringLookup.StringTable.get(16952), false, false, BooleanFlagSourceAa.INSTANCE);
        enableUserAgentCapture = define(StringLookup.StringTable.get(16953), true, true, AddressFormFragment.INSTANCE);
        enableBackgroundUpload = define(StringLookup.StringTable.get(16954), true, true, BooleanFlagSourceAc.INSTANCE);
        enableForegroundTracking = define(StringLookup.StringTable.get(16955), true, true, BooleanFlagSourceAd.INSTANCE);
        enableCrashReporting = define(StringLookup.StringTable.get(16956), true, true, StringConfigQ.INSTANCE);
        define(StringLookup.StringTable.get(16957), false, false, BooleanFlagSourceAf.INSTANCE);
        enableLegacyApi = define(StringLookup.StringTable.get(16958), false, false, IntConfigC2.INSTANCE);
        enableAdvertisingLookup = define(StringLookup.StringTable.get(16959), false, false, ConfigValueSupplier.INSTANCE);
        enableDeferredDispatch = define(StringLookup.StringTable.get(16960), true, true, LoggerSupplier.INSTANCE);
        enableTimestampRounding = define(StringLookup.StringTable.get(16961), true, true, LogLevelSupplier.INSTANCE);
        enableSampleLogging = define(StringLookup.StringTable.get(16962), true, true, BooleanFlagSourceAk.INSTANCE);
        enableExperimentIds = define(StringLookup.StringTable.get(16963), false, false, LogCountSupplier.INSTANCE);
        enableCustomDimensions = define(StringLookup.StringTable.get(16964), false, false, BooleanFlagSourceAm.INSTANCE);
        enableAnonymousIds = define(StringLookup.StringTable.get(16965), false, false, BooleanFlagSourceAn.INSTANCE);
        enableAppVersionTracking = define(StringLookup.StringTable.get(16966), true, true, BooleanFlagSourceAo.INSTANCE);
        enableOsVersionTracking = define(StringLookup.StringTable.get(16967), true, true, BooleanFlagSourceAp.INSTANCE);
        enableDeviceModelTracking = define(StringLookup.StringTable.get(16968), false, false, BooleanFlagSourceAq.INSTANCE);
        define(StringLookup.StringTable.get(16969), false, false, BooleanFlagSourceAr.INSTANCE);
        enableLocaleTracking = define(StringLookup.StringTable.get(16970), false, false, BooleanFlagSourceAs.INSTANCE);
        enableTimeZoneTracking = define(StringLookup.StringTable.get(16971), false, false, AccountDetailBindingBase.INSTANCE);
        enableConsentDefaults = define(StringLookup.StringTable.get(16972), false, false, ProtoFlagSource.INSTANCE);
        // This is the last definition, at index 16973. Indices 16860 to 16973 are 114 table reads,
        // ten of them string defaults, so the block registers 104 flags: 97 held in fields and 7
        // reachable only through registry.
        enableUploadLogging = define(StringLookup.StringTable.get(16973), false, false, ConfigSupplier.INSTANCE);
    }
}
