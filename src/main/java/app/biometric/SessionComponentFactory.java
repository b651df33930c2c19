/*
 * A provider that builds a fresh CaptureFlowController each time get() is called, drawing one
 * object from each of sixteen providers supplied at construction. The constructor only stores the
 * providers and calls none of them. Each controller therefore receives whatever those providers
 * return at the moment of the call. Field names do not match their contents; the cast in get()
 * shows what each field yields. For example, stateProvider yields a WorkflowContext,
 * clientProvider a BooleanFlagSource and configProvider a WorkflowConfig.
 */
package app.biometric;

import app.codec4.SerializerProvider;
import app.factory.CaptureContext;
import app.factory.ConfigNavigator;
import app.factory.ConfigNavigatorFactory;
import app.factory.ContextualFactory;
import app.factory.NavigatorHelper;
import app.factory.NavigatorHelperFactory;
import app.factory.NavigatorPair;
import app.factory.NavigatorPairFactory;
import app.factory.NfcCapture;
import app.factory.NfcCaptureFactory;
import app.factory.Serializer;
import app.factory.SupportedDocs;
import app.factory.SupportedDocsFactory;
import app.flags.BooleanFlagSource;
import app.provider.Provider2;
import app.loading.LoadingInteractor;
import app.ixsafen.di.FlowConfigProvider;
import app.ixsafen.di.NavigatorProvider;
import app.ixsafen.di.IxsafenComponent;
import app.workflow2.WorkflowContext;
import app.workflow2.WorkflowContextProvider;
import flow.Screen;
import flow.ScreenFactory;
import flow.ScreenFactoryLite;
import flow.ScreenLite;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import javax.inject.Provider;
import com.ixsafen.workflow.WorkflowConfig;

public final class SessionComponentFactory implements Provider2 {
    /**
     * All fields are final, set once in the constructor, and declared in the same order in which
     * get() passes their results to CaptureFlowController.
     */
    public final WorkflowContextProvider stateProvider;
    public final IxsafenComponent.SchedulersProvider2 schedulersProvider;
    public final NavigatorProvider navigatorProvider;
    public final ConfigNavigatorFactory flowProvider;
    public final ContextualFactory sessionProvider;
    public final NavigatorPairFactory storeProvider;
    public final ScreenFactory eventProvider;
    public final ScreenFactoryLite analyticsProvider;
    public final NfcCaptureFactory workflowProvider;
    public final SupportedDocsFactory featureProvider;
    public final NavigatorHelperFactory cacheProvider;
    public final SerializerProvider repositoryProvider;
    public final IxsafenComponent.FlowTrackerProvider trackerProvider;
    public final BooleanFlagSourceProvider clientProvider;
    /**
     * Declared as Provider<LoadingInteractor>, so its result goes to the controller without a
     * cast, unlike the other fifteen.
     */
    public final Provider<LoadingInteractor> scopeProvider;
    public final FlowConfigProvider configProvider;

    /**
     * Assigns each argument to the field in the same position, with no checks. The raw Provider
     * argument is stored under the generic type, so its element type is not verified here.
     */
    public SessionComponentFactory(WorkflowContextProvider workflowContextProvider, IxsafenComponent.SchedulersProvider2 schedulersProvider2, NavigatorProvider navigatorProvider, ConfigNavigatorFactory configNavigatorFactory, ContextualFactory contextualFactory, NavigatorPairFactory navigatorPairFactory, ScreenFactory screenFactory, ScreenFactoryLite screenFactoryLite, NfcCaptureFactory nfcCaptureFactory, SupportedDocsFactory supportedDocsFactory, NavigatorHelperFactory navigatorHelperFactory, SerializerProvider serializerProvider, IxsafenComponent.FlowTrackerProvider flowTrackerProvider, BooleanFlagSourceProvider booleanFlagSourceProvider, Provider provider, FlowConfigProvider flowConfigProvider) {
        this.stateProvider = workflowContextProvider;
        this.schedulersProvider = schedulersProvider2;
        this.navigatorProvider = navigatorProvider;
        this.flowProvider = configNavigatorFactory;
        this.sessionProvider = contextualFactory;
        this.storeProvider = navigatorPairFactory;
        this.eventProvider = screenFactory;
        this.analyticsProvider = screenFactoryLite;
        this.workflowProvider = nfcCaptureFactory;
        this.featureProvider = supportedDocsFactory;
        this.cacheProvider = navigatorHelperFactory;
        this.repositoryProvider = serializerProvider;
        this.trackerProvider = flowTrackerProvider;
        this.clientProvider = booleanFlagSourceProvider;
        this.scopeProvider = provider;
        this.configProvider = flowConfigProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match CaptureFlowController's constructor. Every call asks each
        // provider for an instance, so whether controllers share dependencies depends on those
        // providers, not on this class. An exception from any provider propagates and no
        // controller is built.
        return new CaptureFlowController(
                (WorkflowContext) this.stateProvider.get(),
                (SchedulersProvider) this.schedulersProvider.get(),
                (Navigator) this.navigatorProvider.get(),
                (ConfigNavigator) this.flowProvider.get(),
                (CaptureContext) this.sessionProvider.get(),
                (NavigatorPair) this.storeProvider.get(),
                (Screen) this.eventProvider.get(),
                (ScreenLite) this.analyticsProvider.get(),
                (NfcCapture) this.workflowProvider.get(),
                (SupportedDocs) this.featureProvider.get(),
                (NavigatorHelper) this.cacheProvider.get(),
                (Serializer) this.repositoryProvider.get(),
                (FlowTracker) this.trackerProvider.get(),
                (BooleanFlagSource) this.clientProvider.get(),
                this.scopeProvider.get(),
                (WorkflowConfig) this.configProvider.get()
        );
    }
}
