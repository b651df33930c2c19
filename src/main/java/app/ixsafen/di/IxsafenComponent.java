/*
 * Builds the capture SDK's dependency graph on top of one SdkComponent. Each nested adapter class
 * holds that component and, on every get(), calls a single SdkComponent method and passes the
 * result through NullabilityChecks.checkComponentReturn before returning it, so the adapters keep
 * no value of their own. The constructor creates these adapters and then layers factories and
 * providers on them. It hands the same instances to many consumers and stores the entry points as
 * public final fields. Order in the constructor matters because each object is built only from
 * providers created above it.
 */
package app.ixsafen.di;

import app.biometric.CaptureFlowController;
import app.biometric.RetryMapper;
import app.biometric.ScopedEnvironment;
import app.biometric.SessionComponentFactory;

import app.codec4.SerializerProvider;

import app.di.CaptureDependencies;
import app.di.CaptureFactoryImpl;

import app.factory.ConfigNavigatorFactory;
import app.factory.ContextualFactory;
import app.factory.DocumentCaptureFactory;
import app.factory.NavigatorHelperFactory;
import app.factory.NavigatorPairFactory;
import app.factory.NfcCaptureFactory;
import app.factory.PermissionsFactory;
import app.factory.ResultFactory;
import app.factory.SupportedDocsFactory;

import app.splash.NullabilityChecks;

import app.workflow2.ClientSource;
import app.workflow2.WorkflowCaptureFactory;
import app.workflow2.WorkflowFactory;
import app.workflow2.WorkflowSource;

import loading.LoadingInteractor;
import loading.LoadingInteractorModule;

import flow.JsonBackedProvider;
import flow.ReceiverProvider;
import flow.ScreenFactory;
import flow.ScreenFactoryLite;

import nfc.ContextSource;
import nfc.NfcTokenRepository;
import nfc.NfcTokenSource;

import inject.ProviderFactory;
import inject.ProviderHolder;

import android.content.Context;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.capture.common.data.ThemeDataSource_Factory;
import com.ixsafen.android.sdk.capture.common.di.SdkComponent;
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager_Factory;
import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource_Factory;
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager_Factory;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.NfcTracker_Factory;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.WaitingScreenTracker;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor;
import com.ixsafen.android.sdk.capture.internal.token.IxsafenTokenProvider;
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.IxsafenSupportedDocumentsRepository;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository_Factory;
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.api.client.token.sdk.ApplicantId;
import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Every field is final and set once in the constructor, and the constructor calls no SdkComponent
 * method directly, so building this object mainly wires providers together while component lookups
 * go through the adapters' get().
 */
public final class IxsafenComponent implements SdkProvider {
    public final IxsafenComponent.AnalyticsProvider analyticsProvider;
    /**
     * Wraps LoadingInteractorModule.LoadingInteractorFactory.INSTANCE via
     * ProviderFactory.provider; this one wrapped Provider object is passed to both
     * SessionComponentFactory and ScopedEnvironment.
     */
    public final Provider<LoadingInteractor> aiProvider;
    public final IxsafenComponent.IxsafenConfigProvider configProvider;
    public final ContextualFactory documentConfigManager;
    public final NfcCaptureFactory documentFlow;
    public final WorkflowCaptureFactory documentCaptureFactory;
    public final ConfigNavigatorFactory documentSelector;
    /**
     * Shared by WorkflowFactory, ClientSource and WorkflowCaptureFactory; each of its get() calls
     * runs serviceFactory.create again, so any reuse of a WorkflowApi depends on serviceFactory,
     * not on this provider.
     */
    public final FetcherServiceProvider fetcherServiceProvider;
    public final IxsafenComponent.FlowTrackerProvider flowTrackerProvider;
    public final RetryMapper flowTrackerFactory;
    public final FlowConfigProvider flowConfigProvider;
    public final NavigatorHelperFactory faceFlow;
    public final IxsafenComponent.ApplicationContextProvider appContextProvider;
    /**
     * The ProviderFactory.provider wrapper around NavigationProvider; navigationSource is the
     * NavigatorProvider built from this same wrapper, and only navigationSource is handed to other
     * objects here.
     */
    public final Provider<IxsafenNavigation> navigationProvider;
    public final IxsafenComponent.JsonParserProvider jsonParserProvider;
    public final NavigatorPairFactory nfcNavigator;
    public final NfcDataRepository_Factory nfcDataRepository;
    public final NfcTokenSource nfcTokenSource;
    public final IxsafenComponent.RemoteConfigProvider remoteConfigProvider;
    public final SupportedDocsFactory selfieFlow;
    public final PermissionsFactory runtimePermissions;
    public final ScopedEnvironment waitingScreenTracking;
    public final WorkflowFactory workflowFactory;
    public final SerializerProvider themeSource;
    public final IxsafenComponent.ObservationProvider schedulersProvider;
    /**
     * The single ClientSource passed to ResultFactory, ContextualFactory, NavigatorPairFactory,
     * both screen factories, SupportedDocsFactory, NavigatorHelperFactory and SerializerProvider.
     */
    public final ClientSource captureFactory;
    /**
     * ProviderHolder around a CaptureFactoryImpl; nothing else in this class reads it after
     * construction.
     */
    public final ProviderHolder analytics2;
    public final NavigatorProvider navigationSource;
    /**
     * Entry point for CaptureFlowController: a ProviderFactory.provider wrapper around
     * SessionComponentFactory, which receives sixteen of the graph's providers and factories.
     */
    public final Provider<CaptureFlowController> viewModelProvider;
    public final SharedPreferencesDataSource_Factory preferencesDataSource;
    public final ScreenFactory captureCoordinator;
    public final ScreenFactoryLite verificationCoordinator;
    /**
     * The one SdkComponent that every nested adapter delegates to; the constructor assigns it
     * before anything else.
     */
    public final SdkComponent component;

    /**
     * Adapter for SdkComponent.ixsafenAnalytics(). The same instance feeds both screen factories
     * and the NFC tracker factory.
     */
    public static final class AnalyticsProvider implements Provider {
        public final SdkComponent component;

        public AnalyticsProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            IxsafenAnalytics ixsafenAnalytics = this.component.ixsafenAnalytics();
            NullabilityChecks.checkComponentReturn(ixsafenAnalytics);
            return ixsafenAnalytics;
        }
    }

    /**
     * Created inline only for NfcDataRepository_Factory; no field keeps it, so nothing else in the
     * graph reaches SdkComponent.ixsafenApiService() through this class.
     */
    public static final class ApiServiceProvider implements Provider {
        public final SdkComponent component;

        public ApiServiceProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            IxsafenApiService ixsafenApiService = this.component.ixsafenApiService();
            NullabilityChecks.checkComponentReturn(ixsafenApiService);
            return ixsafenApiService;
        }
    }

    /**
     * Used only by WorkflowFactory, which receives the applicant id through this adapter.
     */
    public static final class ApplicantIdProvider implements Provider {
        public final SdkComponent component;

        public ApplicantIdProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            ApplicantId provideApplicantId = this.component.provideApplicantId();
            NullabilityChecks.checkComponentReturn(provideApplicantId);
            return provideApplicantId;
        }
    }

    /**
     * Feeds ContextSource, the shared-preferences and runtime-permissions factories,
     * ContextualFactory, JsonBackedProvider, ReceiverProvider and CaptureDependencies.
     */
    public static final class ApplicationContextProvider implements Provider {
        public final SdkComponent component;

        public ApplicationContextProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            Context applicationContext = this.component.applicationContext();
            NullabilityChecks.checkComponentReturn(applicationContext);
            return applicationContext;
        }
    }

    /**
     * Returns a String rather than a component object; the one instance goes to both ScreenFactory
     * and ScreenFactoryLite.
     */
    public static final class CustomerUserHashProvider implements Provider {
        public final SdkComponent component;

        public CustomerUserHashProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            String provideCustomerUserHash = this.component.provideCustomerUserHash();
            NullabilityChecks.checkComponentReturn(provideCustomerUserHash);
            return provideCustomerUserHash;
        }
    }

    /**
     * Read only by SessionComponentFactory; it is not passed to the screen factories, which take
     * AnalyticsProvider instead.
     */
    public static final class FlowTrackerProvider implements Provider {
        public final SdkComponent component;

        public FlowTrackerProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            FlowTracker flowTracker = this.component.flowTracker();
            NullabilityChecks.checkComponentReturn(flowTracker);
            return flowTracker;
        }
    }

    /**
     * Supplies the kotlinx.serialization Json instance to WorkflowSource, the shared-preferences
     * factory, JsonBackedProvider, the NFC data repository factory and RetryMapper.
     */
    public static final class JsonParserProvider implements Provider {
        public final SdkComponent component;

        public JsonParserProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            Json jsonParser = this.component.getJsonParser();
            NullabilityChecks.checkComponentReturn(jsonParser);
            return jsonParser;
        }
    }

    /**
     * Used only by NfcCaptureFactory.
     */
    public static final class NfcInteractorProvider implements Provider {
        public final SdkComponent component;

        public NfcInteractorProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            NfcInteractor provideNfcInteractor = this.component.provideNfcInteractor();
            NullabilityChecks.checkComponentReturn(provideNfcInteractor);
            return provideNfcInteractor;
        }
    }

    /**
     * Returns a SchedulersProvider; it feeds WorkflowFactory, NavigationProvider, ClientSource,
     * WorkflowCaptureFactory, SessionComponentFactory and ScopedEnvironment.
     */
    public static final class ObservationProvider implements Provider {
        public final SdkComponent component;

        public ObservationProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            SchedulersProvider schedulersProvider = this.component.schedulersProvider();
            NullabilityChecks.checkComponentReturn(schedulersProvider);
            return schedulersProvider;
        }
    }

    /**
     * One shared instance is read by FlowConfigProvider, BiometricTokenCallbackProvider,
     * BiometricAnalyticsProvider and CaptureDependencies; it caches nothing, so each of them sees
     * what SdkComponent.ixsafenConfig() returns at call time.
     */
    public static final class IxsafenConfigProvider implements Provider {
        public final SdkComponent component;

        public IxsafenConfigProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            IxsafenConfig ixsafenConfig = this.component.ixsafenConfig();
            NullabilityChecks.checkComponentReturn(ixsafenConfig);
            return ixsafenConfig;
        }
    }

    /**
     * Only FetcherServiceProvider receives this adapter, and it stays reachable only through that
     * provider's untyped fetcherProvider field.
     */
    public static final class IxsafenFetcherProvider implements Provider {
        public final SdkComponent component;

        public IxsafenFetcherProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            IxsafenFetcher ixsafenFetcher = this.component.ixsafenFetcher();
            NullabilityChecks.checkComponentReturn(ixsafenFetcher);
            return ixsafenFetcher;
        }
    }

    /**
     * Construction has no branches: each step builds one object from adapters or objects made in
     * earlier steps, so a moved step must still come after everything it takes as an argument.
     */
    public IxsafenComponent(SdkComponent sdkComponent) {
        this.component = sdkComponent;
        IxsafenFetcherProvider ixsafenFetcherProvider = new IxsafenFetcherProvider(sdkComponent);
        // FetcherServiceProvider accepts any Object and casts only in get(); passing the
        // IxsafenFetcherProvider here is what keeps that cast from failing.
        this.fetcherServiceProvider = new FetcherServiceProvider(ixsafenFetcherProvider);
        IxsafenConfigProvider ixsafenConfigProvider = new IxsafenConfigProvider(sdkComponent);
        this.configProvider = ixsafenConfigProvider;
        // FlowConfigProvider derives its value from the same IxsafenConfigProvider stored in
        // configProvider.
        this.flowConfigProvider = new FlowConfigProvider(ixsafenConfigProvider);
        SupportedDocumentsProvider supportedDocumentsProvider = new SupportedDocumentsProvider(sdkComponent);
        RemoteConfigProvider remoteConfigProvider = new RemoteConfigProvider(sdkComponent);
        this.remoteConfigProvider = remoteConfigProvider;
        JsonParserProvider jsonParserProvider = new JsonParserProvider(sdkComponent);
        this.jsonParserProvider = jsonParserProvider;
        // WorkflowSource combines the supported-documents, remote config and Json adapters; it is
        // kept local because only WorkflowFactory uses it.
        WorkflowSource workflowSource = new WorkflowSource(supportedDocumentsProvider, remoteConfigProvider, jsonParserProvider);
        ObservationProvider observationProvider = new ObservationProvider(sdkComponent);
        this.schedulersProvider = observationProvider;
        ApplicationContextProvider applicationContextProvider = new ApplicationContextProvider(sdkComponent);
        this.appContextProvider = applicationContextProvider;
        // ContextSource wraps the application context adapter and, like ApplicantIdProvider, is
        // used only by WorkflowFactory.
        ContextSource contextSource = new ContextSource(applicationContextProvider);
        ApplicantIdProvider applicantIdProvider = new ApplicantIdProvider(sdkComponent);
        // WorkflowFactory takes six inputs, so the fetcher service, flow config, workflow source,
        // schedulers, context and applicant id providers must all exist by this point.
        this.workflowFactory = new WorkflowFactory(this.fetcherServiceProvider, this.flowConfigProvider, workflowSource, observationProvider, contextSource, applicantIdProvider);
        // NavigationProvider builds a new IxsafenNavigation on every get(). Any sharing of one
        // navigation across the graph therefore depends on this ProviderFactory.provider wrapper.
        Provider<IxsafenNavigation> provider = ProviderFactory.provider(new NavigationProvider(observationProvider));
        this.navigationProvider = provider;
        // NavigatorProvider is built on the wrapped provider, so every consumer of
        // navigationSource goes through that wrapper rather than straight to NavigationProvider.
        NavigatorProvider navigatorProvider = new NavigatorProvider(provider);
        this.navigationSource = navigatorProvider;
        this.documentSelector = new ConfigNavigatorFactory(this.remoteConfigProvider, navigatorProvider);
        // ClientSource is built from the fetcher service, flow config and schedulers providers.
        ClientSource clientSource = new ClientSource(this.fetcherServiceProvider, this.flowConfigProvider, observationProvider);
        this.captureFactory = clientSource;
        // This shared-preferences factory is used twice: by RuntimePermissionsManager_Factory in
        // the next step and, through preferencesDataSource, by ThemeDataSource_Factory.
        SharedPreferencesDataSource_Factory create = SharedPreferencesDataSource_Factory.create(this.appContextProvider, this.jsonParserProvider);
        this.preferencesDataSource = create;
        RuntimePermissionsManager_Factory create2 = RuntimePermissionsManager_Factory.create(this.appContextProvider, create);
        // runtimePermissions must be assigned here, before ResultFactory, ContextualFactory and
        // NfcCaptureFactory receive it.
        this.runtimePermissions = new PermissionsFactory(this.navigationSource, create2);
        // ResultFactory is not stored; only the ContextualFactory built in the next statement
        // consumes it.
        ResultFactory resultFactory = new ResultFactory(this.navigationSource, clientSource, this.runtimePermissions, this.remoteConfigProvider);
        this.documentConfigManager = new ContextualFactory(this.appContextProvider, resultFactory, this.runtimePermissions, this.navigationSource, this.captureFactory, this.remoteConfigProvider);
        this.nfcNavigator = new NavigatorPairFactory(this.navigationSource, this.captureFactory);
        CustomerUserHashProvider customerUserHashProvider = new CustomerUserHashProvider(sdkComponent);
        // JsonBackedProvider supplies the JsonStore that BiometricAnalyticsProvider returns when
        // the config has no biometric token callback.
        JsonBackedProvider jsonBackedProvider = new JsonBackedProvider(this.appContextProvider, this.jsonParserProvider);
        // The biometric chain is resolved lazily. Whether the receiver binder or the JSON store is
        // used is decided on each get(), from the callback in IxsafenConfig.
        BiometricTokenCallbackProvider biometricTokenCallbackProvider = new BiometricTokenCallbackProvider(this.configProvider);
        // ReceiverProvider takes the callback provider built just above, so the receiver branch
        // reads its callback from the same config adapter that decides which branch is used.
        ReceiverProvider receiverProvider = new ReceiverProvider(this.appContextProvider, biometricTokenCallbackProvider);
        BiometricAnalyticsProvider biometricAnalyticsProvider = new BiometricAnalyticsProvider(this.configProvider, jsonBackedProvider, receiverProvider);
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(sdkComponent);
        this.analyticsProvider = analyticsProvider;
        // ScreenFactory and ScreenFactoryLite share the customer hash, biometric and analytics
        // providers; only ScreenFactory also receives navigationSource.
        this.captureCoordinator = new ScreenFactory(this.navigationSource, this.captureFactory, customerUserHashProvider, biometricAnalyticsProvider, analyticsProvider);
        this.verificationCoordinator = new ScreenFactoryLite(this.captureFactory, customerUserHashProvider, biometricAnalyticsProvider, this.analyticsProvider);
        // nfcDataRepository is stored as a field and also feeds NfcTokenRepository, together with
        // the NFC tracker factory.
        NfcDataRepository_Factory create3 = NfcDataRepository_Factory.create(new ApiServiceProvider(sdkComponent), this.jsonParserProvider);
        this.nfcDataRepository = create3;
        NfcTracker_Factory create4 = NfcTracker_Factory.create(this.analyticsProvider);
        NfcTokenRepository nfcTokenRepository = new NfcTokenRepository(create3, create4);
        // The NfcTokenSource is kept as a field and reused inside the DocumentCaptureFactory when
        // documentFlow is built.
        NfcTokenSource nfcTokenSource = new NfcTokenSource(this.navigationSource, nfcTokenRepository);
        this.nfcTokenSource = nfcTokenSource;
        TokenProvider tokenProvider = new TokenProvider(sdkComponent);
        // WorkflowCaptureFactory shares the fetcher service and flow config providers with
        // WorkflowFactory and ClientSource, and adds the token adapter.
        WorkflowCaptureFactory workflowCaptureFactory = new WorkflowCaptureFactory(this.fetcherServiceProvider, this.flowConfigProvider, this.schedulersProvider, tokenProvider);
        this.documentCaptureFactory = workflowCaptureFactory;
        // DocumentConfigurationManager_Factory.create() takes no inputs; its result is used only
        // inside DocumentCaptureFactory.
        DocumentConfigurationManager_Factory create5 = DocumentConfigurationManager_Factory.create();
        NfcInteractorProvider nfcInteractorProvider = new NfcInteractorProvider(sdkComponent);
        WorkflowDocumentsStoreProvider workflowDocumentsStoreProvider = new WorkflowDocumentsStoreProvider(sdkComponent);
        // navigationSource and remoteConfigProvider reach NfcCaptureFactory twice, directly and
        // inside the nested DocumentCaptureFactory, which also takes the NFC token source and the
        // workflow capture factory.
        this.documentFlow = new NfcCaptureFactory(this.navigationSource, this.runtimePermissions, new DocumentCaptureFactory(create5, nfcTokenSource, this.navigationSource, workflowCaptureFactory, this.remoteConfigProvider), workflowDocumentsStoreProvider, nfcInteractorProvider, this.remoteConfigProvider);
        this.selfieFlow = new SupportedDocsFactory(this.navigationSource, this.captureFactory);
        this.faceFlow = new NavigatorHelperFactory(this.navigationSource, this.captureFactory);
        // The theme data source factory reads preferencesDataSource, so this step must follow that
        // field's assignment.
        ThemeDataSource_Factory create7 = ThemeDataSource_Factory.create(this.preferencesDataSource);
        this.themeSource = new SerializerProvider(this.navigationSource, this.captureFactory, create7);
        this.flowTrackerProvider = new FlowTrackerProvider(sdkComponent);
        // RetryMapper depends only on the Json adapter; the same instance is stored as
        // flowTrackerFactory and passed to SessionComponentFactory.
        RetryMapper retryMapper = new RetryMapper(this.jsonParserProvider);
        this.flowTrackerFactory = retryMapper;
        Provider<LoadingInteractor> provider2 = ProviderFactory.provider(LoadingInteractorModule.LoadingInteractorFactory.INSTANCE);
        this.aiProvider = provider2;
        // Built after everything it takes: fourteen fields directly, plus the RetryMapper and
        // loading provider locals, which are also stored as fields.
        this.viewModelProvider = ProviderFactory.provider(new SessionComponentFactory(this.workflowFactory, this.schedulersProvider, this.navigationSource, this.documentSelector, this.documentConfigManager, this.nfcNavigator, this.captureCoordinator, this.verificationCoordinator, this.documentFlow, this.selfieFlow, this.faceFlow, this.themeSource, this.flowTrackerProvider, retryMapper, provider2, this.flowConfigProvider));
        CaptureDependencies captureDependencies = new CaptureDependencies(this.appContextProvider, this.navigationSource, this.configProvider);
        // CaptureDependencies combines the context, navigation and config providers for
        // CaptureFactoryImpl.
        this.analytics2 = new ProviderHolder<>(new CaptureFactoryImpl(captureDependencies));
        WaitingScreenTrackerProvider waitingScreenTrackerProvider = new WaitingScreenTrackerProvider(sdkComponent);
        // ScopedEnvironment is built last, from the loading provider, remote config, schedulers
        // and the waiting-screen tracker adapter.
        this.waitingScreenTracking = new ScopedEnvironment(this.aiProvider, this.remoteConfigProvider, this.schedulersProvider, waitingScreenTrackerProvider);
    }

    public static final class RemoteConfigProvider implements Provider {
        public final SdkComponent component;

        public RemoteConfigProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            IxsafenRemoteConfig ixsafenRemoteConfig = this.component.ixsafenRemoteConfig();
            NullabilityChecks.checkComponentReturn(ixsafenRemoteConfig);
            return ixsafenRemoteConfig;
        }
    }

    public static final class SupportedDocumentsProvider implements Provider {
        public final SdkComponent component;

        public SupportedDocumentsProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            IxsafenSupportedDocumentsRepository ixsafenSupportedDocumentsRepository = this.component.ixsafenSupportedDocumentsRepository();
            NullabilityChecks.checkComponentReturn(ixsafenSupportedDocumentsRepository);
            return ixsafenSupportedDocumentsRepository;
        }
    }

    public static final class TokenProvider implements Provider {
        public final SdkComponent component;

        public TokenProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            IxsafenTokenProvider ixsafenTokenProvider = this.component.ixsafenTokenProvider();
            NullabilityChecks.checkComponentReturn(ixsafenTokenProvider);
            return ixsafenTokenProvider;
        }
    }

    /**
     * No field holds this adapter; ScopedEnvironment is its only consumer.
     */
    public static final class WaitingScreenTrackerProvider implements Provider {
        public final SdkComponent component;

        public WaitingScreenTrackerProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            WaitingScreenTracker waitingScreenTracker = this.component.waitingScreenTracker();
            NullabilityChecks.checkComponentReturn(waitingScreenTracker);
            return waitingScreenTracker;
        }
    }

    /**
     * Passed only to NfcCaptureFactory, which also receives the NFC interactor adapter.
     */
    public static final class WorkflowDocumentsStoreProvider implements Provider {
        public final SdkComponent component;

        public WorkflowDocumentsStoreProvider(SdkComponent sdkComponent) {
            this.component = sdkComponent;
        }

        @Override // com.ixsafen.javax.inject.Provider
        public final Object get() {
            WorkflowSupportedDocumentsStore workflowSupportedDocumentsStore = this.component.workflowSupportedDocumentsStore();
            NullabilityChecks.checkComponentReturn(workflowSupportedDocumentsStore);
            return workflowSupportedDocumentsStore;
        }
    }
}
